/*
 * Binds base_debug_environment_item, a layout with a switch button and two text labels. Unlike
 * detached bindings, its only inflate merges the layout straight into a required parent and then
 * binds that parent. The binding's root is therefore the parent container itself, not a view
 * created for the item.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

@SuppressWarnings("unused")
public final class BaseDebugEnvironmentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button baseBtnDebugSwitch;

  @NonNull
  public final TextView baseTvDebugHostName;

  @NonNull
  public final TextView baseTvDebugHostValue;

  private BaseDebugEnvironmentItemBinding(@NonNull View rootView,
      @NonNull Button baseBtnDebugSwitch, @NonNull TextView baseTvDebugHostName,
      @NonNull TextView baseTvDebugHostValue) {
    this.rootView = rootView;
    this.baseBtnDebugSwitch = baseBtnDebugSwitch;
    this.baseTvDebugHostName = baseTvDebugHostName;
    this.baseTvDebugHostValue = baseTvDebugHostValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDebugEnvironmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check fails early with a
    // clear name instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's contents to the
    // parent, so the parent's own tree is what bind searches next.
    inflater.inflate(R.layout.base_debug_environment_item, parent);
    // findViewById returns the first match in the parent's tree, so a parent that already holds
    // views with these IDs may yield those views rather than the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static BaseDebugEnvironmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseBtnDebugSwitch;
      Button baseBtnDebugSwitch = (Button) rootView.findViewById(id);
      if (baseBtnDebugSwitch == null) {
        break missingId;
      }

      id = R.id.baseTvDebugHostName;
      TextView baseTvDebugHostName = (TextView) rootView.findViewById(id);
      if (baseTvDebugHostName == null) {
        break missingId;
      }

      id = R.id.baseTvDebugHostValue;
      TextView baseTvDebugHostValue = (TextView) rootView.findViewById(id);
      if (baseTvDebugHostValue == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root.
      return new BaseDebugEnvironmentItemBinding(rootView, baseBtnDebugSwitch, baseTvDebugHostName,
          baseTvDebugHostValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
