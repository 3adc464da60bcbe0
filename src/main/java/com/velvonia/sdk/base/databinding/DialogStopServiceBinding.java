/*
 * Binds the stop-service dialog layout, a RelativeLayout root with a divider view, a bottom
 * RelativeLayout and three text views, to final fields. The inflate overloads read the layout and
 * pass its root to bind, which resolves all five children by ID before constructing the object, so
 * a binding never exists with a child missing.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class DialogStopServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout relaBottom;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStopNotice;

  @NonNull
  public final TextView tvStopTitle;

  private DialogStopServiceBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull RelativeLayout relaBottom, @NonNull TextView tvQuit, @NonNull TextView tvStopNotice,
      @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.relaBottom = relaBottom;
    this.tvQuit = tvQuit;
    this.tvStopNotice = tvStopNotice;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_stop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run centerLine, relaBottom, tvQuit, tvStopNotice, tvStopTitle; if tvQuit and
    // tvStopTitle were both absent, the break happens at tvQuit and only that ID is reported.
    missingId: {
      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.relaBottom;
      RelativeLayout relaBottom = rootView.findViewById(id);
      if (relaBottom == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvStopNotice;
      TextView tvStopNotice = rootView.findViewById(id);
      if (tvStopNotice == null) {
        break missingId;
      }

      id = R.id.tvStopTitle;
      TextView tvStopTitle = rootView.findViewById(id);
      if (tvStopTitle == null) {
        break missingId;
      }

      return new DialogStopServiceBinding((RelativeLayout) rootView, centerLine, relaBottom, tvQuit,
          tvStopNotice, tvStopTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
