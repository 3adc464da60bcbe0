/*
 * Binds the my-info-and-permission screen, whose LinearLayout root holds seven row containers and
 * an included title section. bind checks each row by id, in alphabetical order of id name, before
 * building the object. If a layout change drops or renames any of these ids, binding fails with a
 * NullPointerException naming that id. Fields are final and set only in the private constructor,
 * so instances come only from inflate or bind.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityMyInfoAndPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven row fields are plain LinearLayouts; the binding exposes the containers, not any text
   * or image views inside them.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSystemPermission;

  /**
   * Nested binding for the included title layout; its children are reached through it instead of
   * through fields here.
   */
  @NonNull
  public final TitleLayoutBinding title;

  private ActivityMyInfoAndPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSystemPermission, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.llAvatar = llAvatar;
    this.llCollection = llCollection;
    this.llName = llName;
    this.llPermission = llPermission;
    this.llPersonalInfo = llPersonalInfo;
    this.llPhone = llPhone;
    this.llSystemPermission = llSystemPermission;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoAndPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoAndPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens below via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_info_and_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoAndPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the failed one; with both
    // ll_name and ll_phone absent, the error names ll_name, which is checked first.
    missingId: {
      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = rootView.findViewById(id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_system_permission;
      LinearLayout llSystemPermission = rootView.findViewById(id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is the last view checked, so its nested binding is created only after all seven
      // rows are found.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The root must be a LinearLayout for this cast; all other arguments are non-null because of
      // the checks above.
      return new ActivityMyInfoAndPermissionBinding((LinearLayout) rootView, llAvatar, llCollection,
          llName, llPermission, llPersonalInfo, llPhone, llSystemPermission, binding_title);
    }
    // Reached only through a break; the stored id is turned into its package:id/name form so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
