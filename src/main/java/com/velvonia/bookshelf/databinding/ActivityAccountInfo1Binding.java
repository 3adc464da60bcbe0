/*
 * Inflates the account info layout and resolves each required view by id into final fields, so
 * callers reach the widgets without doing their own lookups. Both inflate overloads end in bind.
 * bind walks the ids in a fixed order and stops at the first one that is absent. The nested title
 * view is wrapped in its own TitleLayoutBinding, and getRoot hands back the LinearLayout that the
 * lookups started from.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

/**
 * Holds the views of activity_account_info1: avatar, nickname, bound phone and the account rows.
 */
public final class ActivityAccountInfo1Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * root has any other type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etUserNickname;

  @NonNull
  public final AppCompatImageView imvAvatar;

  @NonNull
  public final LinearLayout llChangeAvatar;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final LinearLayout llUnregister;

  /**
   * Holds the binding built from the view with id title, not the raw view itself.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvAccount;

  /**
   * Private, so instances come only from bind, which has already found every view before calling
   * this.
   */
  private ActivityAccountInfo1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etUserNickname, @NonNull AppCompatImageView imvAvatar, @NonNull LinearLayout llChangeAvatar, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSetPassword, @NonNull LinearLayout llUnregister, @NonNull TitleLayoutBinding title, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.etUserNickname = etUserNickname;
    this.imvAvatar = imvAvatar;
    this.llChangeAvatar = llChangeAvatar;
    this.llPhone = llPhone;
    this.llSetPassword = llSetPassword;
    this.llUnregister = llUnregister;
    this.title = title;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root.
    // Attaching is left to the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_account_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfo1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first view that was not found. For example, if et_user_nickname is found but
    // imv_avatar is not, id is R.id.imv_avatar when the error is built.
    missingId: {
      id = R.id.et_user_nickname;
      AppCompatEditText etUserNickname = rootView.findViewById(id);
      if (etUserNickname == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      AppCompatImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_change_avatar;
      LinearLayout llChangeAvatar = rootView.findViewById(id);
      if (llChangeAvatar == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_set_password;
      LinearLayout llSetPassword = rootView.findViewById(id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.ll_unregister;
      LinearLayout llUnregister = rootView.findViewById(id);
      if (llUnregister == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because it is only handed to TitleLayoutBinding.bind, and the result
      // of that call is what gets stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityAccountInfo1Binding((LinearLayout) rootView, etUserNickname, imvAvatar, llChangeAvatar, llPhone, llSetPassword, llUnregister, binding_title, tvAccount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
