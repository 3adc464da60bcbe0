/*
 * Binds the activity_account_info layout to typed fields. inflate builds the tree, either detached
 * or added to a given parent, and always delegates to bind. bind checks thirteen required IDs in a
 * fixed order: the first view that is absent stops the search and is reported by name, and
 * otherwise all the views go to the private constructor. One of those IDs is an included title,
 * which is wrapped in its own binding before it is stored. Instances cannot change afterward, and
 * getRoot returns the top RelativeLayout of the bound tree.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LineLogOff;

  @NonNull
  public final RelativeLayout LineYjxy;

  /**
   * Holds the included title's binding rather than its view. Callers reach the title's own
   * children through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding accountInfoTitle;

  @NonNull
  public final ImageView imgNormalArrowNum;

  @NonNull
  public final ImageView imgNormalArrowUser;

  @NonNull
  public final ImageView imgNormalArrowYj;

  @NonNull
  public final RelativeLayout linePhoneNum;

  @NonNull
  public final RelativeLayout lineUserName;

  @NonNull
  public final TextView tvAccountInfoNum;

  @NonNull
  public final TextView tvAccountInfoUser;

  @NonNull
  public final TextView tvAccountInfoYj;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYjxy;

  private ActivityAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LineLogOff, @NonNull RelativeLayout LineYjxy,
      @NonNull LayoutCommonTitleBinding accountInfoTitle, @NonNull ImageView imgNormalArrowNum,
      @NonNull ImageView imgNormalArrowUser, @NonNull ImageView imgNormalArrowYj,
      @NonNull RelativeLayout linePhoneNum, @NonNull RelativeLayout lineUserName,
      @NonNull TextView tvAccountInfoNum, @NonNull TextView tvAccountInfoUser,
      @NonNull TextView tvAccountInfoYj, @NonNull TextView tvUserName, @NonNull TextView tvYjxy) {
    this.rootView = rootView;
    this.LineLogOff = LineLogOff;
    this.LineYjxy = LineYjxy;
    this.accountInfoTitle = accountInfoTitle;
    this.imgNormalArrowNum = imgNormalArrowNum;
    this.imgNormalArrowUser = imgNormalArrowUser;
    this.imgNormalArrowYj = imgNormalArrowYj;
    this.linePhoneNum = linePhoneNum;
    this.lineUserName = lineUserName;
    this.tvAccountInfoNum = tvAccountInfoNum;
    this.tvAccountInfoUser = tvAccountInfoUser;
    this.tvAccountInfoYj = tvAccountInfoYj;
    this.tvUserName = tvUserName;
    this.tvYjxy = tvYjxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. A given
    // parent still shapes the layout params either way. Passing true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // After each assignment, id names the view being checked, so a break leaves the failing ID
      // in it. For example, if lineUserName is missing, the first seven checks pass and id stays
      // R.id.lineUserName, even though later views such as tvYjxy are never checked.
      id = R.id.LineLogOff;
      RelativeLayout LineLogOff = rootView.findViewById(id);
      if (LineLogOff == null) {
        break missingId;
      }

      id = R.id.LineYjxy;
      RelativeLayout LineYjxy = rootView.findViewById(id);
      if (LineYjxy == null) {
        break missingId;
      }

      id = R.id.accountInfoTitle;
      View accountInfoTitle = rootView.findViewById(id);
      if (accountInfoTitle == null) {
        break missingId;
      }
      // The nested bind runs straight after the include is found and before the remaining ten
      // lookups. If it throws, that exception comes before any later missing view is reported.
      LayoutCommonTitleBinding binding_accountInfoTitle = LayoutCommonTitleBinding.bind(accountInfoTitle);

      id = R.id.imgNormalArrowNum;
      ImageView imgNormalArrowNum = rootView.findViewById(id);
      if (imgNormalArrowNum == null) {
        break missingId;
      }

      id = R.id.imgNormalArrowUser;
      ImageView imgNormalArrowUser = rootView.findViewById(id);
      if (imgNormalArrowUser == null) {
        break missingId;
      }

      id = R.id.imgNormalArrowYj;
      ImageView imgNormalArrowYj = rootView.findViewById(id);
      if (imgNormalArrowYj == null) {
        break missingId;
      }

      id = R.id.linePhoneNum;
      RelativeLayout linePhoneNum = rootView.findViewById(id);
      if (linePhoneNum == null) {
        break missingId;
      }

      id = R.id.lineUserName;
      RelativeLayout lineUserName = rootView.findViewById(id);
      if (lineUserName == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoNum;
      TextView tvAccountInfoNum = rootView.findViewById(id);
      if (tvAccountInfoNum == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoUser;
      TextView tvAccountInfoUser = rootView.findViewById(id);
      if (tvAccountInfoUser == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoYj;
      TextView tvAccountInfoYj = rootView.findViewById(id);
      if (tvAccountInfoYj == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYjxy;
      TextView tvYjxy = rootView.findViewById(id);
      if (tvYjxy == null) {
        break missingId;
      }

      // This point is reached only after every lookup has returned non-null. The cast requires the
      // root passed to bind to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAccountInfoBinding((RelativeLayout) rootView, LineLogOff, LineYjxy,
          binding_accountInfoTitle, imgNormalArrowNum, imgNormalArrowUser, imgNormalArrowYj,
          linePhoneNum, lineUserName, tvAccountInfoNum, tvAccountInfoUser, tvAccountInfoYj,
          tvUserName, tvYjxy);
    }
    // Only reached through a break. getResourceName converts the leftover id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
