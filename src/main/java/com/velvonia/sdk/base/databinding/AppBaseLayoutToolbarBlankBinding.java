/*
 * Binds the app_base_layout_toolbar_blank layout, whose root Toolbar is also exposed as
 * commonToolbar, alongside a TabLayout and a title TextView. bind fills in the two children by id.
 * On the first one not found it leaves the labelled block with that id and throws a
 * NullPointerException naming its resource.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;
import com.google.android.material.tabs.TabLayout;

public final class AppBaseLayoutToolbarBlankBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView tvTitle;

  private AppBaseLayoutToolbarBlankBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar commonToolbar, @NonNull TabLayout tabCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabCategory = tabCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseLayoutToolbarBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseLayoutToolbarBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_base_layout_toolbar_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseLayoutToolbarBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      // The root needs no lookup because it is the toolbar itself, so it never triggers the
      // missing-id path. This cast runs before any lookup, so a non-Toolbar root fails with a
      // ClassCastException instead.
      Toolbar commonToolbar = (Toolbar) rootView;

      id = R.id.tabCategory;
      TabLayout tabCategory = rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppBaseLayoutToolbarBlankBinding((Toolbar) rootView, commonToolbar, tabCategory,
          tvTitle);
    }
    // This is only reached through a break, so id always holds the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
