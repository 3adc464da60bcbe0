/*
 * Binds the app_base_web_activity layout, a LinearLayout root containing a title ConstraintLayout,
 * a FrameLayout container, an exit ImageView, two LinearLayouts and a title TextView. inflate
 * builds the tree and calls bind, which searches the root for each of the six ids in turn and
 * stops at the first one not found. On that path id still holds the missing view's id, which is
 * resolved to its resource name and thrown in a NullPointerException. If all six are found, the
 * root is cast and every view is passed to the private constructor.
 */
package com.velvonia.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.sdk.base.R;

public final class AppBaseWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout commonContainerId;

  @NonNull
  public final ImageView imvExit;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvTitle;

  private AppBaseWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout commonContainerId,
      @NonNull ImageView imvExit, @NonNull LinearLayout llHistory, @NonNull LinearLayout llRefuse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.commonContainerId = commonContainerId;
    this.imvExit = imvExit;
    this.llHistory = llHistory;
    this.llRefuse = llRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attachToParent false lets it build layout params from
    // parent without adding the view. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_base_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseWebActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.common_container_id;
      FrameLayout commonContainerId = rootView.findViewById(id);
      if (commonContainerId == null) {
        break missingId;
      }

      id = R.id.imv_exit;
      ImageView imvExit = rootView.findViewById(id);
      if (imvExit == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = rootView.findViewById(id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, so the exception always names the
      // earliest missing id in that order, even when several are absent.
      return new AppBaseWebActivityBinding((LinearLayout) rootView, clTitle, commonContainerId,
          imvExit, llHistory, llRefuse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
