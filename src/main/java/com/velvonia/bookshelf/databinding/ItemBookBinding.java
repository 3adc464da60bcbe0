/*
 * Binds an item_book row with a LinearLayout root, turning a selection checkbox, a FrameLayout
 * content area, a cover image and four text views into final public fields. inflate() builds the
 * tree and delegates to bind(). bind() checks the seven ids in order and, if one is absent, throws
 * with its name before any binding exists. Callers then reach the row's views through these fields
 * instead of searching the tree again.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIsBookSelected;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookDescription;

  @NonNull
  public final TextView tvBookDownloadState;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCache;

  /**
   * Reachable only through bind(), so every argument has already been checked for null.
   */
  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbIsBookSelected,
      @NonNull FrameLayout flMainContent, @NonNull ImageView ivBookCover,
      @NonNull TextView tvBookDescription, @NonNull TextView tvBookDownloadState,
      @NonNull TextView tvBookName, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.cbIsBookSelected = cbIsBookSelected;
    this.flMainContent = flMainContent;
    this.ivBookCover = ivBookCover;
    this.tvBookDescription = tvBookDescription;
    this.tvBookDownloadState = tvBookDownloadState;
    this.tvBookName = tvBookName;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false applies the parent's layout params to the root without
    // attaching it. The following branch attaches it at most once, and requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so when several views are absent the exception names
      // cb_is_book_selected.
      id = R.id.cb_is_book_selected;
      AppCompatCheckBox cbIsBookSelected = rootView.findViewById(id);
      if (cbIsBookSelected == null) {
        break missingId;
      }

      id = R.id.fl_main_content;
      FrameLayout flMainContent = rootView.findViewById(id);
      if (flMainContent == null) {
        break missingId;
      }

      // The cover and the text views are found from the root, so they bind whether or not they sit
      // inside flMainContent.
      id = R.id.iv_book_cover;
      ImageView ivBookCover = rootView.findViewById(id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_description;
      TextView tvBookDescription = rootView.findViewById(id);
      if (tvBookDescription == null) {
        break missingId;
      }

      id = R.id.tv_book_download_state;
      TextView tvBookDownloadState = rootView.findViewById(id);
      if (tvBookDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; other root types throw ClassCastException here
      // rather than the missing-view error.
      return new ItemBookBinding((LinearLayout) rootView, cbIsBookSelected, flMainContent,
          ivBookCover, tvBookDescription, tvBookDownloadState, tvBookName, tvCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
