/*
 * Binds dialog_privacy_layout to typed fields for a dialog body text, a bottom bar, two tappable
 * areas and two line views. The inflate overloads create the tree detached and hand its root to
 * bind. bind resolves six children by ID in a fixed order and throws naming the first missing one.
 * The root and both tappable areas are RelativeLayout rather than Button, so click handling goes
 * on those containers.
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

@SuppressWarnings("unused")
public final class DialogPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout container, not a Button, so listeners are set on the whole container and any
   * child views it holds.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnConfirm;

  /**
   * Line views are stored as plain View, so no cast is applied to them.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout relaBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final View verticalLine;

  private DialogPrivacyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnConfirm,
      @NonNull View centerLine, @NonNull RelativeLayout relaBottom, @NonNull TextView tvCenter,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.centerLine = centerLine;
    this.relaBottom = relaBottom;
    this.tvCenter = tvCenter;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      RelativeLayout btnCancel = (RelativeLayout) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RelativeLayout btnConfirm = (RelativeLayout) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      // The layout ID is rela_bottom, while the field is relaBottom; a missing bottom bar reports
      // this snake-case name.
      id = R.id.rela_bottom;
      RelativeLayout relaBottom = (RelativeLayout) rootView.findViewById(id);
      if (relaBottom == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeeded.
      return new DialogPrivacyLayoutBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          centerLine, relaBottom, tvCenter, verticalLine);
    }
    // id holds whichever of the six IDs failed, and its resource name becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
