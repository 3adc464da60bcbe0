/*
 * Holds non-null references to two RelativeLayout containers and a TextView in the
 * loginout_dialog_layout layout. inflate creates the tree and hands its root to bind. bind
 * resolves the three IDs in order and returns a complete instance, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class LoginoutDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaDialodCancel;

  @NonNull
  public final RelativeLayout relaDialodQuit;

  @NonNull
  public final TextView tvQuit;

  private LoginoutDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaDialodCancel, @NonNull RelativeLayout relaDialodQuit,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.relaDialodCancel = relaDialodCancel;
    this.relaDialodQuit = relaDialodQuit;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the returned value is the inflated root,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.loginout_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginoutDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after a break it identifies the missing view; for
    // example, with relaDialodCancel present but relaDialodQuit absent, the message names
    // relaDialodQuit.
    int id;
    missingId: {
      id = R.id.relaDialodCancel;
      RelativeLayout relaDialodCancel = (RelativeLayout) rootView.findViewById(id);
      if (relaDialodCancel == null) {
        break missingId;
      }

      id = R.id.relaDialodQuit;
      RelativeLayout relaDialodQuit = (RelativeLayout) rootView.findViewById(id);
      if (relaDialodQuit == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LoginoutDialogLayoutBinding((LinearLayout) rootView, relaDialodCancel,
          relaDialodQuit, tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
