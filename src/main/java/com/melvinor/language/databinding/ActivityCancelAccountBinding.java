/*
 * Wraps the activity_cancel_account layout in typed view fields. Either inflate overload creates
 * the tree and passes it to bind. bind resolves nine required IDs in order, turning the included
 * title into its own binding. It then passes the results to the private constructor, or throws
 * naming the first ID it could not find. The resulting object is immutable, and getRoot returns
 * the top RelativeLayout of the bound tree.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imgLanIcon;

  @NonNull
  public final ImageView imgMobileCode;

  /**
   * This is a binding for the included title, not the raw view, so the title's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding mobileCancelAccountTitle;

  @NonNull
  public final RelativeLayout relaMobileCode;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tvCurrentNumKey;

  @NonNull
  public final TextView tvCurrentNumVaule;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelAccount, @NonNull EditText edtCode, @NonNull ImageView imgLanIcon,
      @NonNull ImageView imgMobileCode, @NonNull LayoutCommonTitleBinding mobileCancelAccountTitle,
      @NonNull RelativeLayout relaMobileCode, @NonNull TextView sendCode,
      @NonNull TextView tvCurrentNumKey, @NonNull TextView tvCurrentNumVaule) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.edtCode = edtCode;
    this.imgLanIcon = imgLanIcon;
    this.imgMobileCode = imgMobileCode;
    this.mobileCancelAccountTitle = mobileCancelAccountTitle;
    this.relaMobileCode = relaMobileCode;
    this.sendCode = sendCode;
    this.tvCurrentNumKey = tvCurrentNumKey;
    this.tvCurrentNumVaule = tvCurrentNumVaule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward lets a given parent supply layout params while
    // attachToParent alone decides attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break carries the failing ID out of the block.
      // For example, if imgLanIcon is missing, the first two checks pass and R.id.imgLanIcon is
      // reported, before the title or any later view is even looked up.
      id = R.id.btnCancelAccount;
      Button btnCancelAccount = rootView.findViewById(id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.imgLanIcon;
      ImageView imgLanIcon = rootView.findViewById(id);
      if (imgLanIcon == null) {
        break missingId;
      }

      id = R.id.imgMobileCode;
      ImageView imgMobileCode = rootView.findViewById(id);
      if (imgMobileCode == null) {
        break missingId;
      }

      id = R.id.mobileCancelAccountTitle;
      View mobileCancelAccountTitle = rootView.findViewById(id);
      if (mobileCancelAccountTitle == null) {
        break missingId;
      }
      // The title is the fifth ID checked. A miss among the first four views is reported before
      // the include is examined, and an exception from this nested bind comes before any of the
      // four later checks.
      LayoutCommonTitleBinding binding_mobileCancelAccountTitle = LayoutCommonTitleBinding.bind(mobileCancelAccountTitle);

      id = R.id.relaMobileCode;
      RelativeLayout relaMobileCode = rootView.findViewById(id);
      if (relaMobileCode == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumKey;
      TextView tvCurrentNumKey = rootView.findViewById(id);
      if (tvCurrentNumKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumVaule;
      TextView tvCurrentNumVaule = rootView.findViewById(id);
      if (tvCurrentNumVaule == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups have succeeded. The cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, btnCancelAccount, edtCode,
          imgLanIcon, imgMobileCode, binding_mobileCancelAccountTitle, relaMobileCode, sendCode,
          tvCurrentNumKey, tvCurrentNumVaule);
    }
    // This line only runs after a break. getResourceName turns the numeric id into its resource
    // name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
