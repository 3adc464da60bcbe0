/*
 * Binds the upgrade dialog layout, a LinearLayout root with a cancel text view, a confirm Button
 * and title, content and package-size text views. Callers obtain an instance through inflate,
 * which reads the layout and forwards its root to bind, or through bind on an existing view; both
 * paths resolve all five children as non-null before any field is set.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogUpgradeCancel;

  /**
   * Typed as Button while the other four children are TextViews; bind resolves it with the same
   * type.
   */
  @NonNull
  public final Button tvDialogUpgradeConfirm;

  @NonNull
  public final TextView tvDialogUpgradeContent;

  @NonNull
  public final TextView tvDialogUpgradeTitle;

  @NonNull
  public final TextView tvUpgradeApkSize;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogUpgradeCancel, @NonNull Button tvDialogUpgradeConfirm,
      @NonNull TextView tvDialogUpgradeContent, @NonNull TextView tvDialogUpgradeTitle,
      @NonNull TextView tvUpgradeApkSize) {
    this.rootView = rootView;
    this.tvDialogUpgradeCancel = tvDialogUpgradeCancel;
    this.tvDialogUpgradeConfirm = tvDialogUpgradeConfirm;
    this.tvDialogUpgradeContent = tvDialogUpgradeContent;
    this.tvDialogUpgradeTitle = tvDialogUpgradeTitle;
    this.tvUpgradeApkSize = tvUpgradeApkSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when it is given, its layout params shape the root even though the
    // root is not attached during inflation.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the ID, then searches the subtree under rootView; a null result
    // breaks out so the code after the block reports that recorded ID.
    missingId: {
      id = R.id.tvDialogUpgradeCancel;
      TextView tvDialogUpgradeCancel = rootView.findViewById(id);
      if (tvDialogUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogUpgradeConfirm;
      // findViewById is generic, so a view under this ID that is not a Button fails with
      // ClassCastException at this assignment rather than yielding null.
      Button tvDialogUpgradeConfirm = rootView.findViewById(id);
      if (tvDialogUpgradeConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogUpgradeContent;
      TextView tvDialogUpgradeContent = rootView.findViewById(id);
      if (tvDialogUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tvDialogUpgradeTitle;
      TextView tvDialogUpgradeTitle = rootView.findViewById(id);
      if (tvDialogUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeApkSize;
      TextView tvUpgradeApkSize = rootView.findViewById(id);
      if (tvUpgradeApkSize == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((LinearLayout) rootView, tvDialogUpgradeCancel,
          tvDialogUpgradeConfirm, tvDialogUpgradeContent, tvDialogUpgradeTitle, tvUpgradeApkSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
