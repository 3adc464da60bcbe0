/*
 * Gives typed access to the seven child views of the item_download_book layout, from a checkbox
 * and two images to a progress bar and three text views. Both inflate overloads end in bind, so a
 * fresh tree and an existing root pass the same check for required views. bind looks each view up
 * by ID, throws if any is absent, and keeps the results with the root in final fields.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ItemDownloadBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIsBookSelected;

  @NonNull
  public final ImageView imvDownloadControl;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemDownloadBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIsBookSelected, @NonNull ImageView imvDownloadControl,
      @NonNull ImageView ivBookCover, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvBookName, @NonNull TextView tvDownloadState, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cbIsBookSelected = cbIsBookSelected;
    this.imvDownloadControl = imvDownloadControl;
    this.ivBookCover = ivBookCover;
    this.pbProgress = pbProgress;
    this.tvBookName = tvBookName;
    this.tvDownloadState = tvDownloadState;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false but a real parent, the inflater still builds layout params for the
    // parent's type without adding the view, and addView below attaches it only on request. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_download_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id at the first ID not
    // found. If several views are absent, the order of these checks decides which one is reported.
    missingId: {
      id = R.id.cb_is_book_selected;
      AppCompatCheckBox cbIsBookSelected = rootView.findViewById(id);
      if (cbIsBookSelected == null) {
        break missingId;
      }

      id = R.id.imv_download_control;
      ImageView imvDownloadControl = rootView.findViewById(id);
      if (imvDownloadControl == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = rootView.findViewById(id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = rootView.findViewById(id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when every child was found.
      return new ItemDownloadBookBinding((LinearLayout) rootView, cbIsBookSelected,
          imvDownloadControl, ivBookCover, pbProgress, tvBookName, tvDownloadState, tvProgress);
    }
    // Reached only through a break: for a tree lacking pb_progress, getResourceName turns that ID
    // into its resource name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
