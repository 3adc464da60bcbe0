/*
 * Gives typed access to a title bar layout with an exit image and two text views, created either
 * by inflating R.layout.title_layout or by binding an existing view. Both inflate overloads lead
 * into bind, which checks each child in turn and fails with the name of the first one it cannot
 * find.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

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
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching is done separately, and only when asked.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      // Lookups run in the order imv_exit, tv_tail, tv_title, so when several are absent the error
      // names the earliest one.
      id = R.id.imv_exit;
      ImageView imvExit = (ImageView) rootView.findViewById(id);
      if (imvExit == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = (TextView) rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new TitleLayoutBinding((ConstraintLayout) rootView, imvExit, tvTail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
