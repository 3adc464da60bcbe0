/*
 * Binds dialog_common_bottom, the negative and positive text actions of a dialog plus two divider
 * views. Its inflate adds the layout's contents directly to a parent that must be supplied, then
 * binds that parent. The binding's root is the caller's container, and every lookup searches that
 * container's whole subtree.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

@SuppressWarnings("unused")
public final class DialogCommonBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDialogBtnDivider;

  private DialogCommonBottomBinding(@NonNull View rootView, @NonNull TextView tvDialogNegative,
      @NonNull TextView tvDialogPositive, @NonNull View viewBottomDivider,
      @NonNull View viewDialogBtnDivider) {
    this.rootView = rootView;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDialogBtnDivider = viewDialogBtnDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent explicitly, because the annotation does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated contents to parent, so the views found next live
    // under parent.
    inflater.inflate(R.layout.dialog_common_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDialogNegative;
      TextView tvDialogNegative = (TextView) rootView.findViewById(id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tvDialogPositive;
      TextView tvDialogPositive = (TextView) rootView.findViewById(id);
      // The positive action is searched only after the negative one was found; the first missing
      // ID ends the lookup.
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Dividers are kept as plain View, so no cast is needed and any view type at this ID is
      // accepted.
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewDialogBtnDivider;
      View viewDialogBtnDivider = rootView.findViewById(id);
      if (viewDialogBtnDivider == null) {
        break missingId;
      }

      return new DialogCommonBottomBinding(rootView, tvDialogNegative, tvDialogPositive,
          viewBottomDivider, viewDialogBtnDivider);
    }
    // Reached only after a break; id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
