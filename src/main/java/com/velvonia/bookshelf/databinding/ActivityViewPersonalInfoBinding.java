/*
 * Gives typed access to the activity_view_personal_info layout, whose root is a ConstraintLayout
 * rather than a LinearLayout. inflate builds the tree and calls bind. bind resolves an avatar
 * image, three LinearLayout rows, three TextViews and the included title in a fixed order. The
 * first ID it cannot find is named in a NullPointerException. The binding holds final references
 * only, so it stays tied to the one tree it was built from.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityViewPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityViewPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull TitleLayoutBinding title, @NonNull TextView tvExport, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.llPhone = llPhone;
    this.title = title;
    this.tvExport = tvExport;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first view that comes back null, and id then names it in the exception
    // message, so only that first gap is reported even when more views are absent.
    missingId: {
      id = R.id.imv_avatar;
      AppCompatImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title sits in the middle of the lookup order. If the title is present but tv_export is
      // missing, TitleLayoutBinding.bind has already run for the title before the exception is
      // thrown for tv_export.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot. A root of any other type throws
      // ClassCastException here.
      return new ActivityViewPersonalInfoBinding((ConstraintLayout) rootView, imvAvatar, llAvatar,
          llName, llPhone, binding_title, tvExport, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
