/*
 * Binds a title widget layout whose views are inflated straight into a caller-supplied parent, so
 * the parent itself serves as the root. inflate requires that parent, fills it, then calls bind on
 * it, which requires the cutting-line view and keeps the root as a plain View.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class WidgetYjTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View widgetYJTitleCuttingLine;

  private WidgetYjTitleLayoutBinding(@NonNull View rootView,
      @NonNull View widgetYJTitleCuttingLine) {
    this.rootView = rootView;
    this.widgetYJTitleCuttingLine = widgetYJTitleCuttingLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetYjTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with a message
    // naming the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_yj_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetYjTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetYJTitleCuttingLine;
      View widgetYJTitleCuttingLine = rootView.findViewById(id);
      if (widgetYJTitleCuttingLine == null) {
        break missingId;
      }

      return new WidgetYjTitleLayoutBinding(rootView, widgetYJTitleCuttingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
