/*
 * Binds the tips dialog layout whose RelativeLayout root contains one text view, exposing it as
 * tvDialogtips. Both inflate overloads funnel into bind, which fails with a NullPointerException
 * naming tv_dialogtips if that view is absent.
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

public final class TipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogtips;

  private TipsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogtips) {
    this.rootView = rootView;
    this.tvDialogtips = tvDialogtips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception text below can name it.
      id = R.id.tv_dialogtips;
      TextView tvDialogtips = rootView.findViewById(id);
      if (tvDialogtips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout
      // or a subclass of it.
      return new TipsDialogLayoutBinding((RelativeLayout) rootView, tvDialogtips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
