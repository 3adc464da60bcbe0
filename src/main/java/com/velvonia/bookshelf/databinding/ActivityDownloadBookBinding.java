/*
 * Binds the download list screen: a select-all checkbox, a delete bar with its label, a
 * RecyclerView of downloaded books and an included title section under a LinearLayout root.
 * inflate inflates the layout and delegates to bind. bind finds each child by id and either
 * returns a fully populated instance or throws a NullPointerException naming the first id not
 * found. This class sets no adapter or layout manager on the RecyclerView; it only holds the
 * reference.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityDownloadBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView rvDownloadBooks;

  /**
   * A binding over the included title layout rather than a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvDelete;

  private ActivityDownloadBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelectAll, @NonNull LinearLayout llDelete,
      @NonNull RecyclerView rvDownloadBooks, @NonNull TitleLayoutBinding title,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llDelete = llDelete;
    this.rvDownloadBooks = rvDownloadBooks;
    this.title = title;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only contributes layout parameters; the
    // explicit addView below attaches, and dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and id is reassigned before each one, so the
    // error path reports the first absent view in that order.
    missingId: {
      id = R.id.cb_select_all;
      AppCompatCheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rv_download_books;
      RecyclerView rvDownloadBooks = rootView.findViewById(id);
      if (rvDownloadBooks == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped before tv_delete is checked, so this nested binding is created
      // even when tv_delete turns out to be missing.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityDownloadBookBinding((LinearLayout) rootView, cbSelectAll, llDelete,
          rvDownloadBooks, binding_title, tvDelete);
    }
    // Reached only by a break; the numeric id is resolved to its package:id/name string so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
