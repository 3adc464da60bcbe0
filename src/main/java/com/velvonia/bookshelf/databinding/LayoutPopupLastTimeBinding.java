/*
 * Binds the layout_popup_last_time layout: a LinearLayout root holding the rv_time_zones
 * RecyclerView and the tv_cancel text view. inflate creates the tree from the resource and bind
 * checks both children, so the two fields are never null. No adapter or layout manager is set on
 * the RecyclerView here.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class LayoutPopupLastTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeZones;

  @NonNull
  public final TextView tvCancel;

  private LayoutPopupLastTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeZones, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvTimeZones = rvTimeZones;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLastTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLastTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params without attaching, so
    // addView below adds the root just once, and only on request.
    View root = inflater.inflate(R.layout.layout_popup_last_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLastTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_time_zones is checked before tv_cancel, so if both are missing the exception names
    // rv_time_zones.
    missingId: {
      id = R.id.rv_time_zones;
      RecyclerView rvTimeZones = rootView.findViewById(id);
      if (rvTimeZones == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutPopupLastTimeBinding((LinearLayout) rootView, rvTimeZones, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
