/*
 * Wraps the fragment_mine layout in one object with final public fields. The layout is a
 * LinearLayout holding an avatar card, image views, a set of LinearLayout entries and two user
 * text views. inflate() produces the tree and always ends in bind(), so both entry points apply
 * the same check: all thirteen views must exist under the root, or an exception names the first
 * absent id. Instances share no state; each inflate or bind call returns a new binding over the
 * views it was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvToLogin;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llActivationRecord;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCommonIssues;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind(), which has already null-checked every argument.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAvatar,
      @NonNull AppCompatImageView imvAvatar, @NonNull AppCompatImageView imvToLogin,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccountInfo,
      @NonNull LinearLayout llActivationRecord, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llCommonIssues, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSetting, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.imvAvatar = imvAvatar;
    this.imvToLogin = imvToLogin;
    this.llAboutUs = llAboutUs;
    this.llAccountInfo = llAccountInfo;
    this.llActivationRecord = llActivationRecord;
    this.llAgreement = llAgreement;
    this.llCommonIssues = llCommonIssues;
    this.llExit = llExit;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate. Without a parent, the inflater has no container to turn the
    // root's layout_* attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false lets the inflater build layout params for the parent
    // type without adding the view. addView below adds it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // findViewById returns the first matching view in the root's subtree, so a repeated id would
    // bind the first match. The thirteen checks stop at the first null.
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      // imv_avatar is looked up from the root, not from cvAvatar, so it binds whether or not it
      // sits inside the card.
      AppCompatImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_to_login;
      AppCompatImageView imvToLogin = rootView.findViewById(id);
      if (imvToLogin == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = rootView.findViewById(id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_activation_record;
      LinearLayout llActivationRecord = rootView.findViewById(id);
      if (llActivationRecord == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_common_issues;
      LinearLayout llCommonIssues = rootView.findViewById(id);
      if (llCommonIssues == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentMineBinding((LinearLayout) rootView, cvAvatar, imvAvatar, imvToLogin,
          llAboutUs, llAccountInfo, llActivationRecord, llAgreement, llCommonIssues, llExit,
          llPrivacy, llSetting, tvUserId, tvUserName);
    }
    // Turns the numeric id into its full resource name, so a missing ll_exit is reported by its
    // package:id/ll_exit name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
