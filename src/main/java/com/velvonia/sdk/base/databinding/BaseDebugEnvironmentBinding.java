/*
 * Binds the base_debug_environment layout, which holds a toolbar and a LinearLayoutCompat used as
 * a container, to typed fields. The inflate overloads create the tree and hand its root to bind.
 * bind finds both children by ID and fails with a NullPointerException naming the first one it
 * cannot find. The root must be a LinearLayout.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

@SuppressWarnings("unused")
public final class BaseDebugEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseLlDebugHostContent;

  @NonNull
  public final Toolbar baseToolbarDebug;

  private BaseDebugEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat baseLlDebugHostContent, @NonNull Toolbar baseToolbarDebug) {
    this.rootView = rootView;
    this.baseLlDebugHostContent = baseLlDebugHostContent;
    this.baseToolbarDebug = baseToolbarDebug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDebugEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDebugEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's root; when attachToParent is true it
    // is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_debug_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDebugEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is searched only if this container was found; a layout missing both reports
      // this ID.
      id = R.id.baseLlDebugHostContent;
      LinearLayoutCompat baseLlDebugHostContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (baseLlDebugHostContent == null) {
        break missingId;
      }

      id = R.id.baseToolbarDebug;
      Toolbar baseToolbarDebug = (Toolbar) rootView.findViewById(id);
      if (baseToolbarDebug == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-LinearLayout root throws ClassCastException here.
      return new BaseDebugEnvironmentBinding((LinearLayout) rootView, baseLlDebugHostContent,
          baseToolbarDebug);
    }
    // Converts the stored int ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
