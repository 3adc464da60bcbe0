/*
 * Binds the debug-screen layout base_activity_debug to typed fields so callers can use its
 * buttons, inputs and user label without their own ID lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and returns a
 * filled instance, or throws naming the first ID it could not find. The root must be a
 * LinearLayout, and debugCoordinator is that root itself rather than a separate child.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

@SuppressWarnings("unused")
public final class BaseActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button debugBtnSwitch;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * searching for an ID.
   */
  @NonNull
  public final LinearLayout debugCoordinator;

  @NonNull
  public final Button debugCreateBug;

  @NonNull
  public final LinearLayout debugLlLoginLayout;

  @NonNull
  public final Button debugLogin;

  @NonNull
  public final Button debugOpenUeTool;

  @NonNull
  public final EditText debugPassword;

  @NonNull
  public final EditText debugPhone;

  @NonNull
  public final Button debugRestart;

  @NonNull
  public final Button debugStart;

  @NonNull
  public final Button debugSwitch;

  @NonNull
  public final Button debugTestUploadFile;

  @NonNull
  public final TextView debugTvUser;

  private BaseActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button debugBtnSwitch,
      @NonNull LinearLayout debugCoordinator, @NonNull Button debugCreateBug,
      @NonNull LinearLayout debugLlLoginLayout, @NonNull Button debugLogin,
      @NonNull Button debugOpenUeTool, @NonNull EditText debugPassword,
      @NonNull EditText debugPhone, @NonNull Button debugRestart, @NonNull Button debugStart,
      @NonNull Button debugSwitch, @NonNull Button debugTestUploadFile,
      @NonNull TextView debugTvUser) {
    this.rootView = rootView;
    this.debugBtnSwitch = debugBtnSwitch;
    this.debugCoordinator = debugCoordinator;
    this.debugCreateBug = debugCreateBug;
    this.debugLlLoginLayout = debugLlLoginLayout;
    this.debugLogin = debugLogin;
    this.debugOpenUeTool = debugOpenUeTool;
    this.debugPassword = debugPassword;
    this.debugPhone = debugPhone;
    this.debugRestart = debugRestart;
    this.debugStart = debugStart;
    this.debugSwitch = debugSwitch;
    this.debugTestUploadFile = debugTestUploadFile;
    this.debugTvUser = debugTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the new tree gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent. Attaching happens through addView below; if attachToParent is true while
    // parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.base_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityDebugBinding bind(@NonNull View rootView) {
    // Records the ID being searched at each step, so after a break the exception below can name
    // the view that was missing.
    int id;
    // Every successful path returns inside this labeled block, so control reaches the code after
    // it only when some lookup broke out. Lookups run in a fixed order, and the first missing view
    // stops the rest.
    missingId: {
      id = R.id.debugBtnSwitch;
      Button debugBtnSwitch = (Button) rootView.findViewById(id);
      if (debugBtnSwitch == null) {
        break missingId;
      }

      // The root is cast without a lookup; a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-ID error.
      LinearLayout debugCoordinator = (LinearLayout) rootView;

      id = R.id.debugCreateBug;
      Button debugCreateBug = (Button) rootView.findViewById(id);
      if (debugCreateBug == null) {
        break missingId;
      }

      id = R.id.debug_ll_login_layout;
      LinearLayout debugLlLoginLayout = (LinearLayout) rootView.findViewById(id);
      if (debugLlLoginLayout == null) {
        break missingId;
      }

      id = R.id.debugLogin;
      Button debugLogin = (Button) rootView.findViewById(id);
      if (debugLogin == null) {
        break missingId;
      }

      id = R.id.debugOpenUeTool;
      Button debugOpenUeTool = (Button) rootView.findViewById(id);
      if (debugOpenUeTool == null) {
        break missingId;
      }

      id = R.id.debugPassword;
      EditText debugPassword = (EditText) rootView.findViewById(id);
      if (debugPassword == null) {
        break missingId;
      }

      id = R.id.debugPhone;
      EditText debugPhone = (EditText) rootView.findViewById(id);
      if (debugPhone == null) {
        break missingId;
      }

      id = R.id.debugRestart;
      Button debugRestart = (Button) rootView.findViewById(id);
      if (debugRestart == null) {
        break missingId;
      }

      id = R.id.debugStart;
      Button debugStart = (Button) rootView.findViewById(id);
      if (debugStart == null) {
        break missingId;
      }

      id = R.id.debugSwitch;
      Button debugSwitch = (Button) rootView.findViewById(id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.debugTestUploadFile;
      Button debugTestUploadFile = (Button) rootView.findViewById(id);
      if (debugTestUploadFile == null) {
        break missingId;
      }

      id = R.id.debugTvUser;
      TextView debugTvUser = (TextView) rootView.findViewById(id);
      if (debugTvUser == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast to LinearLayout a
      // second time to fill rootView.
      return new BaseActivityDebugBinding((LinearLayout) rootView, debugBtnSwitch,
          debugCoordinator, debugCreateBug, debugLlLoginLayout, debugLogin, debugOpenUeTool,
          debugPassword, debugPhone, debugRestart, debugStart, debugSwitch, debugTestUploadFile,
          debugTvUser);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // debugLogin yields a message ending in that entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
