/*
 * Binds the tips dialog layout, a LinearLayout root holding an image view and a title text view.
 * The inflate overloads read the layout and delegate to bind, which checks both IDs in order and
 * throws naming the first absent one.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogTipsIv;

  @NonNull
  public final TextView dialogTipsTvTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogTipsIv,
      @NonNull TextView dialogTipsTvTitle) {
    this.rootView = rootView;
    this.dialogTipsIv = dialogTipsIv;
    this.dialogTipsTvTitle = dialogTipsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; adding it to parent afterwards keeps the value passed to
    // bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_tips_iv;
      ImageView dialogTipsIv = rootView.findViewById(id);
      if (dialogTipsIv == null) {
        break missingId;
      }

      id = R.id.dialog_tips_tv_title;
      TextView dialogTipsTvTitle = rootView.findViewById(id);
      if (dialogTipsTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, dialogTipsIv, dialogTipsTvTitle);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
