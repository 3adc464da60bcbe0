/*
 * Gives typed access to the activity_system_permission layout: two LinearLayout rows and the
 * included title. bind finds these three views in order and wraps the title in its own binding. It
 * throws a NullPointerException that names the first ID it fails to find.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final TitleLayoutBinding title;

  private ActivitySystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llStorage,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.llStorage = llStorage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. For example,
    // if ll_photo exists but ll_storage does not, the message names ll_storage and the title is
    // never searched.
    missingId: {
      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      LinearLayout llStorage = rootView.findViewById(id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the title view is found. The cast in the return
      // then requires the root to be a LinearLayout.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      return new ActivitySystemPermissionBinding((LinearLayout) rootView, llPhoto, llStorage,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
