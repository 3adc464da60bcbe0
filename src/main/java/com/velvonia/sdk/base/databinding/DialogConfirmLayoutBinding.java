/*
 * Binds dialog_confirm_layout, a confirm dialog with a title, a scrollable message and a
 * DialogBottomLayout for its action row. The inflate overloads create the tree detached and pass
 * its root to bind. bind resolves the four children by ID, or throws naming the first missing one.
 * The root must be a LinearLayout, and the bottom row must really be a DialogBottomLayout for the
 * cast to hold.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;
import com.velvonia.sdk.base.widget.dialog.DialogBottomLayout;

@SuppressWarnings("unused")
public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomLayout dblDialogBottom;

  @NonNull
  public final ScrollView svConfirmDialogMessage;

  @NonNull
  public final TextView tvConfirmDialogMessage;

  @NonNull
  public final TextView tvConfirmDialogTitle;

  private DialogConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomLayout dblDialogBottom, @NonNull ScrollView svConfirmDialogMessage,
      @NonNull TextView tvConfirmDialogMessage, @NonNull TextView tvConfirmDialogTitle) {
    this.rootView = rootView;
    this.dblDialogBottom = dblDialogBottom;
    this.svConfirmDialogMessage = svConfirmDialogMessage;
    this.tvConfirmDialogMessage = tvConfirmDialogMessage;
    this.tvConfirmDialogTitle = tvConfirmDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root; passing parent still lets the inflater apply
    // layout params, and addView below performs any attachment.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dblDialogBottom;
      // The cast expects the custom bottom-layout class; if the layout declares another type at
      // this ID, this line throws ClassCastException.
      DialogBottomLayout dblDialogBottom = (DialogBottomLayout) rootView.findViewById(id);
      if (dblDialogBottom == null) {
        break missingId;
      }

      id = R.id.svConfirmDialogMessage;
      ScrollView svConfirmDialogMessage = (ScrollView) rootView.findViewById(id);
      if (svConfirmDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogMessage;
      // The message text view is searched from the root, not from inside the scroll view, so it is
      // found wherever it sits in the tree.
      TextView tvConfirmDialogMessage = (TextView) rootView.findViewById(id);
      if (tvConfirmDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogTitle;
      TextView tvConfirmDialogTitle = (TextView) rootView.findViewById(id);
      if (tvConfirmDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new DialogConfirmLayoutBinding((LinearLayout) rootView, dblDialogBottom,
          svConfirmDialogMessage, tvConfirmDialogMessage, tvConfirmDialogTitle);
    }
    // Builds the error text from the resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
