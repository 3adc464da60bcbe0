/*
 * Gives typed, non-null references to the buttons, checkboxes, text inputs, images, containers and
 * text views of the common_mobile_login layout, plus a nested binding for its title bar. The
 * inflate methods build the view tree from that layout resource and pass its root to bind. bind
 * looks up each required ID beneath the root and either returns a fully populated instance or
 * throws on the first ID it cannot find. Instances never change after construction, and callers
 * reach views through the public fields and getRoot.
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

public final class CommonMobileLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it has to be a LinearLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMobileLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final EditText edtMobileCode;

  @NonNull
  public final EditText edtMobileNum;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgLanIcon;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRememberPassword;

  @NonNull
  public final LinearLayout llContentMobile;

  @NonNull
  public final LinearLayout llContentPwd;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * A nested binding rather than a plain view: bind wraps the view found under
   * R.id.mobileLoginTitle with LayoutCommonTitleBinding.bind, so the title bar's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBinding mobileLoginTitle;

  @NonNull
  public final RelativeLayout relaInputPhoneNum;

  @NonNull
  public final RelativeLayout relaMobileCode;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginCbText;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTabMobile;

  @NonNull
  public final TextView tvTabPassword;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private CommonMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnMobileLogin,
      @NonNull Button btnRegister, @NonNull CheckBox cbShowPassword,
      @NonNull CheckBox checkboxLogin, @NonNull EditText edtMobileCode,
      @NonNull EditText edtMobileNum, @NonNull EditText etAccount, @NonNull EditText etImageCode,
      @NonNull EditText etPassword, @NonNull ImageView imgLanIcon, @NonNull ImageView ivCode,
      @NonNull ImageView ivMobile, @NonNull ImageView ivPassword,
      @NonNull ImageView ivRememberPassword, @NonNull LinearLayout llContentMobile,
      @NonNull LinearLayout llContentPwd, @NonNull LinearLayout llTabs,
      @NonNull LayoutCommonTitleBinding mobileLoginTitle, @NonNull RelativeLayout relaInputPhoneNum,
      @NonNull RelativeLayout relaMobileCode, @NonNull RelativeLayout rlAgreement,
      @NonNull TextView tvBottomTip, @NonNull TextView tvForgetPsw, @NonNull TextView tvLoginCbText,
      @NonNull TextView tvSendCode, @NonNull TextView tvTabMobile, @NonNull TextView tvTabPassword) {
    this.rootView = rootView;
    this.btnMobileLogin = btnMobileLogin;
    this.btnRegister = btnRegister;
    this.cbShowPassword = cbShowPassword;
    this.checkboxLogin = checkboxLogin;
    this.edtMobileCode = edtMobileCode;
    this.edtMobileNum = edtMobileNum;
    this.etAccount = etAccount;
    this.etImageCode = etImageCode;
    this.etPassword = etPassword;
    this.imgLanIcon = imgLanIcon;
    this.ivCode = ivCode;
    this.ivMobile = ivMobile;
    this.ivPassword = ivPassword;
    this.ivRememberPassword = ivRememberPassword;
    this.llContentMobile = llContentMobile;
    this.llContentPwd = llContentPwd;
    this.llTabs = llTabs;
    this.mobileLoginTitle = mobileLoginTitle;
    this.relaInputPhoneNum = relaInputPhoneNum;
    this.relaMobileCode = relaMobileCode;
    this.rlAgreement = rlAgreement;
    this.tvBottomTip = tvBottomTip;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginCbText = tvLoginCbText;
    this.tvSendCode = tvSendCode;
    this.tvTabMobile = tvTabMobile;
    this.tvTabPassword = tvTabPassword;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree that all the other fields
   * point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are ignored, so the root
   * gets no layout params from them.
   */
  @NonNull
  public static CommonMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the new view is
   * added to it directly; null is accepted only when attachToParent is false.
   */
  @NonNull
  public static CommonMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.common_mobile_login, parent, false);
    // Adding with addView afterwards gives the same tree as inflating with attachment, while root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout with every required ID somewhere beneath it, since
   * findViewById searches the whole subtree. Lookups run in a fixed order, and the first one that
   * returns null ends the search.
   */
  @NonNull
  public static CommonMobileLoginBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds the ID of the view that was missing.
    int id;
    // Labeled block: break missingId jumps past the return to the shared error path below, so each
    // lookup needs only a null check instead of its own throw.
    missingId: {
      id = R.id.btnMobileLogin;
      // The cast assumes the view under this ID is a Button; a view of another type here raises
      // ClassCastException instead of the missing-view error.
      Button btnMobileLogin = (Button) rootView.findViewById(id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_show_password;
      CheckBox cbShowPassword = (CheckBox) rootView.findViewById(id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = (CheckBox) rootView.findViewById(id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.edtMobileCode;
      EditText edtMobileCode = (EditText) rootView.findViewById(id);
      if (edtMobileCode == null) {
        break missingId;
      }

      id = R.id.edtMobileNum;
      EditText edtMobileNum = (EditText) rootView.findViewById(id);
      if (edtMobileNum == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      EditText etImageCode = (EditText) rootView.findViewById(id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgLanIcon;
      ImageView imgLanIcon = (ImageView) rootView.findViewById(id);
      if (imgLanIcon == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = (ImageView) rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = (ImageView) rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_remember_password;
      ImageView ivRememberPassword = (ImageView) rootView.findViewById(id);
      if (ivRememberPassword == null) {
        break missingId;
      }

      id = R.id.ll_content_mobile;
      LinearLayout llContentMobile = (LinearLayout) rootView.findViewById(id);
      if (llContentMobile == null) {
        break missingId;
      }

      id = R.id.ll_content_pwd;
      LinearLayout llContentPwd = (LinearLayout) rootView.findViewById(id);
      if (llContentPwd == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = (LinearLayout) rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.mobileLoginTitle;
      // Fetched as a plain View because it is the root of an included layout; its typed children
      // are resolved by the nested bind below.
      View mobileLoginTitle = rootView.findViewById(id);
      if (mobileLoginTitle == null) {
        break missingId;
      }
      // The nested bind requires that included root to be a RelativeLayout and throws its own
      // missing-view error if one of the title bar's IDs is absent; the lookups after this point
      // then do not run.
      LayoutCommonTitleBinding binding_mobileLoginTitle = LayoutCommonTitleBinding.bind(mobileLoginTitle);

      id = R.id.rela_Input_PhoneNum;
      RelativeLayout relaInputPhoneNum = (RelativeLayout) rootView.findViewById(id);
      if (relaInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.relaMobileCode;
      RelativeLayout relaMobileCode = (RelativeLayout) rootView.findViewById(id);
      if (relaMobileCode == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = (TextView) rootView.findViewById(id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_Login_CbText;
      TextView tvLoginCbText = (TextView) rootView.findViewById(id);
      if (tvLoginCbText == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_tab_mobile;
      TextView tvTabMobile = (TextView) rootView.findViewById(id);
      if (tvTabMobile == null) {
        break missingId;
      }

      id = R.id.tv_tab_password;
      TextView tvTabPassword = (TextView) rootView.findViewById(id);
      if (tvTabPassword == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance is null.
      return new CommonMobileLoginBinding((LinearLayout) rootView, btnMobileLogin, btnRegister,
          cbShowPassword, checkboxLogin, edtMobileCode, edtMobileNum, etAccount, etImageCode,
          etPassword, imgLanIcon, ivCode, ivMobile, ivPassword, ivRememberPassword, llContentMobile,
          llContentPwd, llTabs, binding_mobileLoginTitle, relaInputPhoneNum, relaMobileCode,
          rlAgreement, tvBottomTip, tvForgetPsw, tvLoginCbText, tvSendCode, tvTabMobile,
          tvTabPassword);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, for example a
    // name ending in id/btn_register when that button is absent, so the message names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always this NullPointerException; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
