/*
 * Binds a layout whose RelativeLayout root holds a single PhotoView, the zoomable image view from
 * the PhotoView library. inflate reads the layout and passes its root to bind, which requires the
 * imageview ID to be present and returns the root and child together.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutShowPicResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageview;

  private LayoutShowPicResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowPicResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowPicResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is a separate step, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_pic_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowPicResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      // With one child, a null here is the only way to reach the exception below, so the message
      // always names imageview.
      PhotoView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      return new LayoutShowPicResourceBinding((RelativeLayout) rootView, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
