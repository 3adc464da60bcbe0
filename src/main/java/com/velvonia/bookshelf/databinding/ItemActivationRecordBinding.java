/*
 * Holds typed references to one activation-record row rooted at a ConstraintLayout, so callers can
 * set text, images, progress and download controls without repeated id lookups. Both inflate()
 * overloads end in bind(). bind() is also the entry point for a row view that is already inflated,
 * so every path applies the same all-or-nothing check. An instance is fixed after construction.
 * The fields point at live views in the hierarchy, so changes made through them show on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;
import com.velvonia.sdk.base.widget.ProgressButton;

/**
 * Typed handles to the views of R.layout.item_activation_record, including a com.velvonia.sdk
 * ProgressButton. bind() checks all thirteen children before construction.
 */
public final class ItemActivationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnProgress;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView imvControlIcon;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llControlDownload;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvByte;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownloadState;

  private ItemActivationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnProgress, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView imvControlIcon, @NonNull ImageView ivBookCover,
      @NonNull LinearLayout llBookInfo, @NonNull LinearLayout llControlDownload,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvActivationTime,
      @NonNull TextView tvActiveTime, @NonNull TextView tvBookName, @NonNull TextView tvByte,
      @NonNull TextView tvCode, @NonNull TextView tvDownloadState) {
    this.rootView = rootView;
    this.btnProgress = btnProgress;
    this.clProgress = clProgress;
    this.imvControlIcon = imvControlIcon;
    this.ivBookCover = ivBookCover;
    this.llBookInfo = llBookInfo;
    this.llControlDownload = llControlDownload;
    this.pbProgress = pbProgress;
    this.tvActivationTime = tvActivationTime;
    this.tvActiveTime = tvActiveTime;
    this.tvBookName = tvBookName;
    this.tvByte = tvByte;
    this.tvCode = tvCode;
    this.tvDownloadState = tvDownloadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is built detached, with no parent to turn
    // its root layout_* attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a container as parent with the flag false makes the inflater create matching layout
    // params but leaves adding the row to the caller. Because false is passed here, the single
    // addView below is the only place the row can be attached.
    View root = inflater.inflate(R.layout.item_activation_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_progress;
      // findViewById is generic, so the cast to ProgressButton happens at this assignment. A view
      // with this id of another class fails with ClassCastException here, before the null check is
      // reached. The same holds for every typed lookup below.
      ProgressButton btnProgress = rootView.findViewById(id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      // cl_progress is a nested ConstraintLayout separate from the root. Both are found by id
      // search from the root, not by position.
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.imv_control_icon;
      ImageView imvControlIcon = rootView.findViewById(id);
      if (imvControlIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = rootView.findViewById(id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_book_info;
      LinearLayout llBookInfo = rootView.findViewById(id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_control_download;
      LinearLayout llControlDownload = rootView.findViewById(id);
      if (llControlDownload == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_activation_time;
      TextView tvActivationTime = rootView.findViewById(id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = rootView.findViewById(id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_byte;
      TextView tvByte = rootView.findViewById(id);
      if (tvByte == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = rootView.findViewById(id);
      if (tvDownloadState == null) {
        break missingId;
      }

      // The object is built only when all lookups returned non-null. The root cast assumes a
      // ConstraintLayout root.
      return new ItemActivationRecordBinding((ConstraintLayout) rootView, btnProgress, clProgress,
          imvControlIcon, ivBookCover, llBookInfo, llControlDownload, pbProgress, tvActivationTime,
          tvActiveTime, tvBookName, tvByte, tvCode, tvDownloadState);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // For example, it would be R.id.tv_byte if that were the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
