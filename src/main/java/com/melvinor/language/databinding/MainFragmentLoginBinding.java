/*
 * Wraps the inflated login screen layout so callers reach its nested title bar, button, checkbox,
 * two images and four text views through typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree from R.layout.main_fragment_login and pass its root to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. The instance keeps the root and the children it was built with, and getRoot returns
 * that same root.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class MainFragmentLoginBinding implements ViewBinding {
  /**
   * Root of the bound layout, cast to RelativeLayout in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the nested title layout rather than a raw view, so the title's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding LoginTitle;

  @NonNull
  public final Button btnLoginNormal;

  @NonNull
  public final CheckBox checkboxLoginNormal;

  @NonNull
  public final ImageView imgLoginIcon;

  @NonNull
  public final ImageView imgMobileLogin;

  @NonNull
  public final TextView tvLoginCbText;

  @NonNull
  public final TextView tvLoginPhoneText;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvMobileLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainFragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding LoginTitle, @NonNull Button btnLoginNormal,
      @NonNull CheckBox checkboxLoginNormal, @NonNull ImageView imgLoginIcon,
      @NonNull ImageView imgMobileLogin, @NonNull TextView tvLoginCbText,
      @NonNull TextView tvLoginPhoneText, @NonNull TextView tvLoginText,
      @NonNull TextView tvMobileLogin) {
    this.rootView = rootView;
    this.LoginTitle = LoginTitle;
    this.btnLoginNormal = btnLoginNormal;
    this.checkboxLoginNormal = checkboxLoginNormal;
    this.imgLoginIcon = imgLoginIcon;
    this.imgMobileLogin = imgMobileLogin;
    this.tvLoginCbText = tvLoginCbText;
    this.tvLoginPhoneText = tvLoginPhoneText;
    this.tvLoginText = tvLoginText;
    this.tvMobileLogin = tvMobileLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with attachToRoot
    // true returns the parent instead of the layout's root; the parent only supplies layout params
    // here, and the addView below does the attaching so bind still receives the real root.
    View root = inflater.inflate(R.layout.main_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = R.id.LoginTitle;
      // The title is looked up first; if it is null the whole if-block is skipped and control
      // lands on the throw with id still naming LoginTitle.
      View LoginTitle = rootView.findViewById(id);
      if (LoginTitle != null) {
        LayoutCommonTitleBinding binding_LoginTitle = LayoutCommonTitleBinding.bind(LoginTitle);
        // Each lookup sets id before calling findViewById, so the check that fails leaves id
        // naming that view; for example, a missing checkbox exits with id equal to
        // R.id.checkbox_login_normal.
        id = R.id.btn_login_Normal;
        Button btnLoginNormal = (Button) rootView.findViewById(id);
        if (btnLoginNormal == null) {
          break missingId;
        }

        id = R.id.checkbox_login_normal;
        CheckBox checkboxLoginNormal = (CheckBox) rootView.findViewById(id);
        if (checkboxLoginNormal == null) {
          break missingId;
        }

        id = R.id.img_Login_Icon;
        ImageView imgLoginIcon = (ImageView) rootView.findViewById(id);
        if (imgLoginIcon == null) {
          break missingId;
        }

        id = R.id.imgMobileLogin;
        ImageView imgMobileLogin = (ImageView) rootView.findViewById(id);
        if (imgMobileLogin == null) {
          break missingId;
        }

        id = R.id.tv_Login_CbText;
        TextView tvLoginCbText = (TextView) rootView.findViewById(id);
        if (tvLoginCbText == null) {
          break missingId;
        }

        id = R.id.tv_Login_Phone_Text;
        TextView tvLoginPhoneText = (TextView) rootView.findViewById(id);
        if (tvLoginPhoneText == null) {
          break missingId;
        }

        id = R.id.tv_Login_Text;
        TextView tvLoginText = (TextView) rootView.findViewById(id);
        if (tvLoginText == null) {
          break missingId;
        }

        id = R.id.tvMobileLogin;
        TextView tvMobileLogin = (TextView) rootView.findViewById(id);
        if (tvMobileLogin == null) {
          break missingId;
        }

        // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
        // given root is not a RelativeLayout.
        return new MainFragmentLoginBinding((RelativeLayout) rootView, binding_LoginTitle,
            btnLoginNormal, checkboxLoginNormal, imgLoginIcon, imgMobileLogin, tvLoginCbText,
            tvLoginPhoneText, tvLoginText, tvMobileLogin);
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
