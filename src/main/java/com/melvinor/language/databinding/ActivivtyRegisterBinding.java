/*
 * Binds the views of the register layout into one object. inflate loads
 * R.layout.activivty_register and passes the root to bind, which finds fourteen views by id in a
 * fixed order. bind also wraps mobileLoginTitle in a LayoutCommonTitleBinding and gives everything
 * to the private constructor. Binding either returns an object whose fields are all set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivivtyRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed LinearLayout by the cast in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterAndLogin;

  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final CheckBox cbShowPasswordReconfirm;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordReconfirm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imgLanIcon;

  /**
   * Nested binding built from the view with id mobileLoginTitle; that title's own child views are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding mobileLoginTitle;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvLoginCbText;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so none of the arguments is null.
   */
  private ActivivtyRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterAndLogin, @NonNull CheckBox cbShowPassword,
      @NonNull CheckBox cbShowPasswordReconfirm, @NonNull CheckBox checkboxLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull EditText etPasswordReconfirm, @NonNull EditText etSmsCode,
      @NonNull ImageView imgLanIcon, @NonNull LayoutCommonTitleBinding mobileLoginTitle,
      @NonNull RelativeLayout rlAgreement, @NonNull TextView tvBottomTip,
      @NonNull TextView tvLoginCbText, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnRegisterAndLogin = btnRegisterAndLogin;
    this.cbShowPassword = cbShowPassword;
    this.cbShowPasswordReconfirm = cbShowPasswordReconfirm;
    this.checkboxLogin = checkboxLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordReconfirm = etPasswordReconfirm;
    this.etSmsCode = etSmsCode;
    this.imgLanIcon = imgLanIcon;
    this.mobileLoginTitle = mobileLoginTitle;
    this.rlAgreement = rlAgreement;
    this.tvBottomTip = tvBottomTip;
    this.tvLoginCbText = tvLoginCbText;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivivtyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivivtyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that it returns the new root and not parent; a non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activivty_register, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true; when the
    // flag is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivivtyRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookup ids are snake_case while fields are camelCase, e.g. R.id.btn_register_and_login
      // fills btnRegisterAndLogin, so search the layout by the id, not by the field name.
      id = R.id.btn_register_and_login;
      Button btnRegisterAndLogin = rootView.findViewById(id);
      if (btnRegisterAndLogin == null) {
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

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = rootView.findViewById(id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_reconfirm;
      EditText etPasswordReconfirm = rootView.findViewById(id);
      if (etPasswordReconfirm == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.imgLanIcon;
      ImageView imgLanIcon = rootView.findViewById(id);
      if (imgLanIcon == null) {
        break missingId;
      }

      id = R.id.mobileLoginTitle;
      // Fetched as a plain View because it is only handed to LayoutCommonTitleBinding.bind below.
      View mobileLoginTitle = rootView.findViewById(id);
      if (mobileLoginTitle == null) {
        break missingId;
      }
      // Runs only once the view is known to exist, and before rlAgreement is looked up.
      LayoutCommonTitleBinding binding_mobileLoginTitle = LayoutCommonTitleBinding.bind(mobileLoginTitle);

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // This id has mixed case: R.id.tv_Login_CbText backs the field tvLoginCbText.
      id = R.id.tv_Login_CbText;
      TextView tvLoginCbText = rootView.findViewById(id);
      if (tvLoginCbText == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here even though every lookup passed.
      return new ActivivtyRegisterBinding((LinearLayout) rootView, btnRegisterAndLogin,
          cbShowPassword, cbShowPasswordReconfirm, checkboxLogin, etAccount, etPassword,
          etPasswordReconfirm, etSmsCode, imgLanIcon, binding_mobileLoginTitle, rlAgreement,
          tvBottomTip, tvLoginCbText, tvSendCode);
    }
    // getResourceName turns the int id into "package:id/name" for the message, e.g.
    // "com.melvinor.language:id/et_sms_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so if et_password and tv_send_code are both missing, only
    // et_password appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
