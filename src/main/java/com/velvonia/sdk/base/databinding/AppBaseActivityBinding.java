/*
 * View binding for the app_base_activity layout, whose root is itself the FrameLayout exposed as
 * commonContainerId. inflate builds the view tree and hands it to bind, which wraps the root
 * without any id lookup.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class AppBaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commonContainerId;

  private AppBaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonContainerId) {
    this.rootView = rootView;
    this.commonContainerId = commonContainerId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so layout params still
    // come from parent when one is given. Passing attachToParent true requires a non-null parent,
    // since the view is added to it directly.
    View root = inflater.inflate(R.layout.app_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the container are the same view, so both fields point at one FrameLayout. A
    // root of any other type fails this cast with a ClassCastException.
    FrameLayout commonContainerId = (FrameLayout) rootView;

    return new AppBaseActivityBinding((FrameLayout) rootView, commonContainerId);
  }
}
