/*
 * Binds the app_base_layout_no_network layout, a PercentRelativeLayout holding back and retry
 * buttons, a retry icon and a retry text view. bind looks up each child by id in a fixed order
 * inside the labelled missingId block. The first lookup that returns null breaks out with id still
 * holding that child's id, which is turned into a resource name for the NullPointerException
 * message. A full pass returns the binding before the block ends, and AppBaseWebFragmentBinding
 * reuses bind on its included error view.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class AppBaseLayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final AppCompatButton baseBackBtn;

  @NonNull
  public final AppCompatButton baseRetryBtn;

  @NonNull
  public final ImageView baseRetryIcon;

  @NonNull
  public final TextView baseRetryTv;

  private AppBaseLayoutNoNetworkBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull AppCompatButton baseBackBtn, @NonNull AppCompatButton baseRetryBtn,
      @NonNull ImageView baseRetryIcon, @NonNull TextView baseRetryTv) {
    this.rootView = rootView;
    this.baseBackBtn = baseBackBtn;
    this.baseRetryBtn = baseRetryBtn;
    this.baseRetryIcon = baseRetryIcon;
    this.baseRetryTv = baseRetryTv;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseLayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseLayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_base_layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseLayoutNoNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // id is assigned before each lookup so that after a break it names exactly the view that was
    // missing. For example, if base_retry_icon is absent, the first two lookups succeed and the
    // exception names base_retry_icon.
    missingId: {
      id = R.id.base_back_btn;
      AppCompatButton baseBackBtn = rootView.findViewById(id);
      if (baseBackBtn == null) {
        break missingId;
      }

      id = R.id.base_retry_btn;
      AppCompatButton baseRetryBtn = rootView.findViewById(id);
      if (baseRetryBtn == null) {
        break missingId;
      }

      id = R.id.base_retry_icon;
      ImageView baseRetryIcon = rootView.findViewById(id);
      if (baseRetryIcon == null) {
        break missingId;
      }

      id = R.id.base_retry_tv;
      TextView baseRetryTv = rootView.findViewById(id);
      if (baseRetryTv == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The root is cast to PercentRelativeLayout
      // here, so a root of another type throws a ClassCastException.
      return new AppBaseLayoutNoNetworkBinding((PercentRelativeLayout) rootView, baseBackBtn,
          baseRetryBtn, baseRetryIcon, baseRetryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
