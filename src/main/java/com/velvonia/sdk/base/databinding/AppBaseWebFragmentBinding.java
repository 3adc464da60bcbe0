/*
 * Binds the app_base_web_fragment layout: a LinearLayout root holding a status insets view, an
 * included no-network error layout, a progress bar, a WebView and a YJTitleLayout. bind finds each
 * by id in turn. The included layout is found as a plain View and then bound with
 * AppBaseLayoutNoNetworkBinding.bind, so its four children are checked too. A missing top-level
 * view breaks out of the labelled block and throws a NullPointerException with its resource name.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;
import com.velvonia.sdk.base.widget.YJTitleLayout;
import com.velvonia.sdk.base.widget.inset.StatusInsetsView;

public final class AppBaseWebFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusInsetsView ivWebRulesInsets;

  @NonNull
  public final AppBaseLayoutNoNetworkBinding layoutError;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YJTitleLayout yjWebRulesTitle;

  private AppBaseWebFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StatusInsetsView ivWebRulesInsets,
      @NonNull AppBaseLayoutNoNetworkBinding layoutError, @NonNull ProgressBar webPb,
      @NonNull WebView webView, @NonNull YJTitleLayout yjWebRulesTitle) {
    this.rootView = rootView;
    this.ivWebRulesInsets = ivWebRulesInsets;
    this.layoutError = layoutError;
    this.webPb = webPb;
    this.webView = webView;
    this.yjWebRulesTitle = yjWebRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_base_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseWebFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.ivWebRulesInsets;
      StatusInsetsView ivWebRulesInsets = rootView.findViewById(id);
      if (ivWebRulesInsets == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // The include is looked up under its layout_error id and wrapped as a nested binding rather
      // than kept as a single view, which is why the field type is AppBaseLayoutNoNetworkBinding.
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      // A missing child inside the error layout throws from the nested bind, naming that child's
      // id, before web_pb, web_view or yjWebRulesTitle are checked. This call sits outside the
      // break chain, so the id here is not used for that message.
      AppBaseLayoutNoNetworkBinding binding_layoutError = AppBaseLayoutNoNetworkBinding.bind(layoutError);

      id = R.id.web_pb;
      ProgressBar webPb = rootView.findViewById(id);
      if (webPb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yjWebRulesTitle;
      YJTitleLayout yjWebRulesTitle = rootView.findViewById(id);
      if (yjWebRulesTitle == null) {
        break missingId;
      }

      return new AppBaseWebFragmentBinding((LinearLayout) rootView, ivWebRulesInsets,
          binding_layoutError, webPb, webView, yjWebRulesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
