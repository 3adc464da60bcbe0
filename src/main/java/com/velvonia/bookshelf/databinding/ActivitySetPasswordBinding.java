/*
 * Gives typed access to the views of the activity_set_password layout: two password fields, each
 * with its own show-password CheckBox, plus a confirm button, a tips row and the included title.
 * inflate builds the tree and passes its root to bind. bind checks seven views in a fixed order
 * and stops at the first one that is absent. The binding only keeps final references to views that
 * already exist in the tree.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final CheckBox cbShowPasswordReconfirm;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etNewPasswordReconfirm;

  @NonNull
  public final LinearLayout llSendCodeTips;

  @NonNull
  public final TitleLayoutBinding title;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckBox cbShowPassword, @NonNull CheckBox cbShowPasswordReconfirm,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatEditText etNewPasswordReconfirm,
      @NonNull LinearLayout llSendCodeTips, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbShowPassword = cbShowPassword;
    this.cbShowPasswordReconfirm = cbShowPasswordReconfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordReconfirm = etNewPasswordReconfirm;
    this.llSendCodeTips = llSendCodeTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at this point. Attaching is left to addView, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of the block with id still set to that view's ID. For
    // example, if the tree has cb_show_password but lacks cb_show_password_reconfirm, the thrown
    // message names cb_show_password_reconfirm, and the two password fields are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_show_password;
      CheckBox cbShowPassword = rootView.findViewById(id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.cb_show_password_reconfirm;
      CheckBox cbShowPasswordReconfirm = rootView.findViewById(id);
      if (cbShowPasswordReconfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      AppCompatEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_reconfirm;
      AppCompatEditText etNewPasswordReconfirm = rootView.findViewById(id);
      if (etNewPasswordReconfirm == null) {
        break missingId;
      }

      id = R.id.ll_send_code_tips;
      LinearLayout llSendCodeTips = rootView.findViewById(id);
      if (llSendCodeTips == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is found as a plain View and then handed to TitleLayoutBinding.bind, so this
      // binding exposes the nested binding object rather than the view itself.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnConfirm, cbShowPassword,
          cbShowPasswordReconfirm, etNewPassword, etNewPasswordReconfirm, llSendCodeTips,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
