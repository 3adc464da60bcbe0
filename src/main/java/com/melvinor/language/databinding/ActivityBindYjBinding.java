/*
 * Gives typed access to the views of the activity_bind_yj layout, which include edit fields, a
 * checkbox, a button and an included title. inflate creates the tree, detached or added to a
 * parent, then calls bind. bind looks up eleven IDs one after another: any miss ends the search
 * with an exception naming that ID, and otherwise the found views are passed to the private
 * constructor. getRoot returns the top RelativeLayout, and the fields are final references that
 * never change after construction.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivityBindYjBinding implements ViewBinding {
  /**
   * The top of the bound tree, the same object bind was given, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field stores the binding for the included title, built by LayoutCommonTitleBinding.bind
   * from the view found under that ID.
   */
  @NonNull
  public final LayoutCommonTitleBinding bindYjTitle;

  @NonNull
  public final Button btnBindyj;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final EditText edtBindMobileNum;

  @NonNull
  public final EditText edtBindMobilePassWord;

  @NonNull
  public final EditText edtBindYjCode;

  @NonNull
  public final ImageView imgNewBornVerify;

  @NonNull
  public final RelativeLayout relaInputPassWord;

  @NonNull
  public final RelativeLayout relaInputPhoneNum;

  @NonNull
  public final TextView tvBindYjUnCode;

  @NonNull
  public final TextView tvLoginCbText;

  private ActivityBindYjBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding bindYjTitle, @NonNull Button btnBindyj,
      @NonNull CheckBox checkboxLogin, @NonNull EditText edtBindMobileNum,
      @NonNull EditText edtBindMobilePassWord, @NonNull EditText edtBindYjCode,
      @NonNull ImageView imgNewBornVerify, @NonNull RelativeLayout relaInputPassWord,
      @NonNull RelativeLayout relaInputPhoneNum, @NonNull TextView tvBindYjUnCode,
      @NonNull TextView tvLoginCbText) {
    this.rootView = rootView;
    this.bindYjTitle = bindYjTitle;
    this.btnBindyj = btnBindyj;
    this.checkboxLogin = checkboxLogin;
    this.edtBindMobileNum = edtBindMobileNum;
    this.edtBindMobilePassWord = edtBindMobilePassWord;
    this.edtBindYjCode = edtBindYjCode;
    this.imgNewBornVerify = imgNewBornVerify;
    this.relaInputPassWord = relaInputPassWord;
    this.relaInputPhoneNum = relaInputPhoneNum;
    this.tvBindYjUnCode = tvBindYjUnCode;
    this.tvLoginCbText = tvLoginCbText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindYjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, then added explicitly when the flag is set. This
    // keeps the parent's layout params and still makes attachment a separate choice. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindYjBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so whichever check breaks leaves its own ID behind
      // for the error message. For example, if tvBindYjUnCode is absent, the nine checks before it
      // pass and that ID is what gets reported.
      id = R.id.bindYjTitle;
      View bindYjTitle = rootView.findViewById(id);
      if (bindYjTitle == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ten lookups. An exception it raises
      // therefore takes precedence over a later missing view.
      LayoutCommonTitleBinding binding_bindYjTitle = LayoutCommonTitleBinding.bind(bindYjTitle);

      id = R.id.btnBindyj;
      Button btnBindyj = rootView.findViewById(id);
      if (btnBindyj == null) {
        break missingId;
      }

      // Underscored layout IDs map to camel-case fields. For example, checkbox_login becomes
      // checkboxLogin, and rela_Input_PassWord becomes relaInputPassWord.
      id = R.id.checkbox_login;
      CheckBox checkboxLogin = rootView.findViewById(id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.edtBindMobileNum;
      EditText edtBindMobileNum = rootView.findViewById(id);
      if (edtBindMobileNum == null) {
        break missingId;
      }

      id = R.id.edtBindMobilePassWord;
      EditText edtBindMobilePassWord = rootView.findViewById(id);
      if (edtBindMobilePassWord == null) {
        break missingId;
      }

      id = R.id.edtBindYjCode;
      EditText edtBindYjCode = rootView.findViewById(id);
      if (edtBindYjCode == null) {
        break missingId;
      }

      id = R.id.img_NewBorn_Verify;
      ImageView imgNewBornVerify = rootView.findViewById(id);
      if (imgNewBornVerify == null) {
        break missingId;
      }

      id = R.id.rela_Input_PassWord;
      RelativeLayout relaInputPassWord = rootView.findViewById(id);
      if (relaInputPassWord == null) {
        break missingId;
      }

      id = R.id.rela_Input_PhoneNum;
      RelativeLayout relaInputPhoneNum = rootView.findViewById(id);
      if (relaInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvBindYjUnCode;
      TextView tvBindYjUnCode = rootView.findViewById(id);
      if (tvBindYjUnCode == null) {
        break missingId;
      }

      id = R.id.tv_Login_CbText;
      TextView tvLoginCbText = rootView.findViewById(id);
      if (tvLoginCbText == null) {
        break missingId;
      }

      // This line runs only once all eleven checks have passed. The cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new ActivityBindYjBinding((RelativeLayout) rootView, binding_bindYjTitle, btnBindyj,
          checkboxLogin, edtBindMobileNum, edtBindMobilePassWord, edtBindYjCode, imgNewBornVerify,
          relaInputPassWord, relaInputPhoneNum, tvBindYjUnCode, tvLoginCbText);
    }
    // Reached only via a break. getResourceName resolves the leftover numeric id to its resource
    // name so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
