/*
 * Wraps the cancel-account dialog layout in a typed object. inflate loads
 * R.layout.cancel_account_dialog_layout, and bind collects its five required views (btnCancel,
 * btnOk, centerLine, tvContext and verticalLine) before calling the private constructor. If any of
 * them is absent, bind throws and no object is made.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class CancelAccountDialogLayoutBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of the activity bindings, because bind
   * casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout rather than Button, so only RelativeLayout and View methods are available
   * on it.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  /**
   * centerLine and verticalLine are bound as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final View verticalLine;

  private CancelAccountDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnOk,
      @NonNull View centerLine, @NonNull TextView tvContext, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.centerLine = centerLine;
    this.tvContext = tvContext;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root bind needs; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.cancel_account_dialog_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in order, and the first one not found is named in the NullPointerException,
   * e.g. "com.melvinor.language:id/btnOk".
   */
  @NonNull
  public static CancelAccountDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      RelativeLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      RelativeLayout btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new CancelAccountDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnOk,
          centerLine, tvContext, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
