/*
 * Builds one object that holds the views of the settings layout. The inflate overloads load
 * R.layout.activity_setting and pass the new root to bind. bind looks up each required view by id
 * in a fixed order and wraps the accountInfoTitle view in its own LayoutCommonTitleBinding, then
 * hands everything to the private constructor. The first id not found stops binding with a
 * NullPointerException. So a returned object always has every field set, and its fields keep
 * pointing at the views of the tree it was built from.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind casts the root it receives to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout SettingRelaAbout;

  @NonNull
  public final RelativeLayout SettingRelaAccountInfo;

  @NonNull
  public final RelativeLayout SettingRelaActivation;

  @NonNull
  public final RelativeLayout SettingRelaAgreement;

  @NonNull
  public final RelativeLayout SettingRelaHelp;

  @NonNull
  public final RelativeLayout SettingRelaLogin;

  @NonNull
  public final RelativeLayout SettingRelaPolicy;

  @NonNull
  public final RelativeLayout SettingRelaSet;

  /**
   * Held as a nested binding, not a View: bind passes the view found under R.id.accountInfoTitle
   * to LayoutCommonTitleBinding.bind, and the title's child views are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding accountInfoTitle;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgActivation;

  @NonNull
  public final ImageView imgAgreement;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * the arguments are stored as given and not checked again.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SettingRelaAbout, @NonNull RelativeLayout SettingRelaAccountInfo,
      @NonNull RelativeLayout SettingRelaActivation,
      @NonNull RelativeLayout SettingRelaAgreement, @NonNull RelativeLayout SettingRelaHelp,
      @NonNull RelativeLayout SettingRelaLogin, @NonNull RelativeLayout SettingRelaPolicy,
      @NonNull RelativeLayout SettingRelaSet, @NonNull LayoutCommonTitleBinding accountInfoTitle,
      @NonNull ImageView imgAbout, @NonNull ImageView imgAccount, @NonNull ImageView imgActivation,
      @NonNull ImageView imgAgreement, @NonNull ImageView imgHelp, @NonNull ImageView imgPolicy,
      @NonNull ImageView imgSet, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.SettingRelaAbout = SettingRelaAbout;
    this.SettingRelaAccountInfo = SettingRelaAccountInfo;
    this.SettingRelaActivation = SettingRelaActivation;
    this.SettingRelaAgreement = SettingRelaAgreement;
    this.SettingRelaHelp = SettingRelaHelp;
    this.SettingRelaLogin = SettingRelaLogin;
    this.SettingRelaPolicy = SettingRelaPolicy;
    this.SettingRelaSet = SettingRelaSet;
    this.accountInfoTitle = accountInfoTitle;
    this.imgAbout = imgAbout;
    this.imgAccount = imgAccount;
    this.imgActivation = imgActivation;
    this.imgAgreement = imgAgreement;
    this.imgHelp = imgHelp;
    this.imgPolicy = imgPolicy;
    this.imgSet = imgSet;
    this.tvLogin = tvLogin;
  }

  /**
   * Returns the same view bind received, so after the one-argument inflate the caller still has to
   * attach this root somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with attach set to true returns the parent
    // rather than the new root, and bind needs the new root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; if an id occurs twice in the tree, the
      // first match found is the one bound.
      id = R.id.SettingRelaAbout;
      RelativeLayout SettingRelaAbout = rootView.findViewById(id);
      if (SettingRelaAbout == null) {
        break missingId;
      }

      id = R.id.SettingRelaAccountInfo;
      RelativeLayout SettingRelaAccountInfo = rootView.findViewById(id);
      if (SettingRelaAccountInfo == null) {
        break missingId;
      }

      id = R.id.SettingRelaActivation;
      RelativeLayout SettingRelaActivation = rootView.findViewById(id);
      if (SettingRelaActivation == null) {
        break missingId;
      }

      id = R.id.SettingRelaAgreement;
      RelativeLayout SettingRelaAgreement = rootView.findViewById(id);
      if (SettingRelaAgreement == null) {
        break missingId;
      }

      id = R.id.SettingRelaHelp;
      RelativeLayout SettingRelaHelp = rootView.findViewById(id);
      if (SettingRelaHelp == null) {
        break missingId;
      }

      id = R.id.SettingRelaLogin;
      RelativeLayout SettingRelaLogin = rootView.findViewById(id);
      if (SettingRelaLogin == null) {
        break missingId;
      }

      id = R.id.SettingRelaPolicy;
      RelativeLayout SettingRelaPolicy = rootView.findViewById(id);
      if (SettingRelaPolicy == null) {
        break missingId;
      }

      id = R.id.SettingRelaSet;
      RelativeLayout SettingRelaSet = rootView.findViewById(id);
      if (SettingRelaSet == null) {
        break missingId;
      }

      id = R.id.accountInfoTitle;
      // Looked up as a plain View since it is only passed on to the nested binding.
      View accountInfoTitle = rootView.findViewById(id);
      if (accountInfoTitle == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      LayoutCommonTitleBinding binding_accountInfoTitle = LayoutCommonTitleBinding.bind(accountInfoTitle);

      id = R.id.imgAbout;
      ImageView imgAbout = rootView.findViewById(id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.imgAccount;
      ImageView imgAccount = rootView.findViewById(id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.imgActivation;
      ImageView imgActivation = rootView.findViewById(id);
      if (imgActivation == null) {
        break missingId;
      }

      id = R.id.imgAgreement;
      ImageView imgAgreement = rootView.findViewById(id);
      if (imgAgreement == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      ImageView imgPolicy = rootView.findViewById(id);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView imgSet = rootView.findViewById(id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view, which is why every public field of the
      // result is non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, SettingRelaAbout,
          SettingRelaAccountInfo, SettingRelaActivation, SettingRelaAgreement, SettingRelaHelp,
          SettingRelaLogin, SettingRelaPolicy, SettingRelaSet, binding_accountInfoTitle, imgAbout,
          imgAccount, imgActivation, imgAgreement, imgHelp, imgPolicy, imgSet, tvLogin);
    }
    // Gives the full name, such as "com.melvinor.language:id/tvLogin", so the message names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if imgHelp and tvLogin are both absent, the search stops at
    // imgHelp and id keeps R.id.imgHelp, so tvLogin shows up as missing only once imgHelp is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
