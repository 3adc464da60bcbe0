/*
 * Wraps the change-user-name layout and holds a direct reference to each required child view, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by ID in a fixed order, wraps the included title view in its own
 * binding, and only then calls the private constructor. A caller that already has the tree can
 * call bind directly. All references are final and set once.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivityChangeUserNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's outermost
   * element must be one, or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmChangeName;

  /**
   * This is the binding object for the included title layout, not a plain View, so its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding changeUserNameInfoTitle;

  @NonNull
  public final EditText edtNewUserName;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout relaChangeUserName;

  @NonNull
  public final TextView tvNotice;

  private ActivityChangeUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmChangeName, @NonNull LayoutCommonTitleBinding changeUserNameInfoTitle,
      @NonNull EditText edtNewUserName, @NonNull ImageView imgClear,
      @NonNull RelativeLayout relaChangeUserName, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnConfirmChangeName = btnConfirmChangeName;
    this.changeUserNameInfoTitle = changeUserNameInfoTitle;
    this.edtNewUserName = edtNewUserName;
    this.imgClear = imgClear;
    this.relaChangeUserName = relaChangeUserName;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the result is a detached tree that the caller
    // must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout parameters, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnConfirmChangeName;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID.
      Button btnConfirmChangeName = rootView.findViewById(id);
      if (btnConfirmChangeName == null) {
        break missingId;
      }

      id = R.id.changeUserNameInfoTitle;
      View changeUserNameInfoTitle = rootView.findViewById(id);
      if (changeUserNameInfoTitle == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, before the next lookup.
      LayoutCommonTitleBinding binding_changeUserNameInfoTitle = LayoutCommonTitleBinding.bind(changeUserNameInfoTitle);

      id = R.id.edtNewUserName;
      EditText edtNewUserName = rootView.findViewById(id);
      if (edtNewUserName == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.relaChangeUserName;
      RelativeLayout relaChangeUserName = rootView.findViewById(id);
      if (relaChangeUserName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityChangeUserNameBinding((RelativeLayout) rootView, btnConfirmChangeName,
          binding_changeUserNameInfoTitle, edtNewUserName, imgClear, relaChangeUserName, tvNotice);
    }
    // id still holds the ID of the failed lookup. For example, if imgClear is absent, the first
    // three lookups pass, id was last set to R.id.imgClear, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
