/*
 * Wraps the help-center layout, giving typed access to an included title binding, an image and two
 * text views. inflate builds the tree and passes it to bind. bind finds the four required children
 * in order and throws on the first one that is missing, so a successfully built binding never
 * holds null views.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of an included layout, built from the found view by
   * LayoutCommonTitleBinding.bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding helperCenterTitle;

  @NonNull
  public final ImageView imgHelperIcon;

  @NonNull
  public final TextView tvQrCodeContent;

  @NonNull
  public final TextView tvQrCodeNum;

  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding helperCenterTitle, @NonNull ImageView imgHelperIcon,
      @NonNull TextView tvQrCodeContent, @NonNull TextView tvQrCodeNum) {
    this.rootView = rootView;
    this.helperCenterTitle = helperCenterTitle;
    this.imgHelperIcon = imgHelperIcon;
    this.tvQrCodeContent = tvQrCodeContent;
    this.tvQrCodeNum = tvQrCodeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, and attaching happens by hand. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.helperCenterTitle;
      View helperCenterTitle = rootView.findViewById(id);
      if (helperCenterTitle == null) {
        break missingId;
      }
      // The title is looked up first. If it is missing, the error names R.id.helperCenterTitle and
      // the other three lookups never run.
      LayoutCommonTitleBinding binding_helperCenterTitle = LayoutCommonTitleBinding.bind(helperCenterTitle);

      id = R.id.imgHelperIcon;
      ImageView imgHelperIcon = rootView.findViewById(id);
      if (imgHelperIcon == null) {
        break missingId;
      }

      id = R.id.tvQrCodeContent;
      TextView tvQrCodeContent = rootView.findViewById(id);
      if (tvQrCodeContent == null) {
        break missingId;
      }

      id = R.id.tvQrCodeNum;
      TextView tvQrCodeNum = rootView.findViewById(id);
      if (tvQrCodeNum == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, binding_helperCenterTitle,
          imgHelperIcon, tvQrCodeContent, tvQrCodeNum);
    }
    // id still holds the ID that was last assigned, which is the one whose lookup returned null.
    // It is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
