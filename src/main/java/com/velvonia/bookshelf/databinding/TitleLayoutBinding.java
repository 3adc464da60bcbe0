/*
 * Binds the title_layout layout, whose root is a ConstraintLayout holding the imv_exit image view
 * and the tv_tail and tv_title text views. inflate builds the tree and calls bind, which looks up
 * the three children in that order and throws naming the first one missing. Unlike the
 * LinearLayout-rooted bindings, getRoot here returns a ConstraintLayout.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvExit;

  @NonNull
  public final TextView tvTail;

  @NonNull
  public final TextView tvTitle;

  private TitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvExit,
      @NonNull TextView tvTail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvExit = imvExit;
    this.tvTail = tvTail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only tv_title is missing, id is R.id.tv_title at the break and that name appears in the
    // message.
    missingId: {
      id = R.id.imv_exit;
      ImageView imvExit = rootView.findViewById(id);
      if (imvExit == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TitleLayoutBinding((ConstraintLayout) rootView, imvExit, tvTail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
