/*
 * Holds non-null references to the back image, the title text, a StatusInsetsView and an inner
 * RelativeLayout of the layout_common_title layout. It is used on its own through inflate, and
 * also inside CommonMobileLoginBinding, whose bind passes it the root of an included title layout.
 * In both paths, bind looks up the four IDs in order and returns a complete instance or throws,
 * naming the first missing one.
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

import com.velvonia.sdk.base.widget.inset.StatusInsetsView;
import com.melvinor.language.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts its argument to that type; this also applies to
   * the included view handed over by CommonMobileLoginBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonImgBack;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final StatusInsetsView ivSettingRulesInsets;

  @NonNull
  public final RelativeLayout relativelayout;

  private LayoutCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonImgBack, @NonNull TextView commonTitleText,
      @NonNull StatusInsetsView ivSettingRulesInsets, @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.commonImgBack = commonImgBack;
    this.commonTitleText = commonTitleText;
    this.ivSettingRulesInsets = ivSettingRulesInsets;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView returns the inflated root itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_Img_Back;
      ImageView commonImgBack = (ImageView) rootView.findViewById(id);
      if (commonImgBack == null) {
        break missingId;
      }

      id = R.id.common_Title_Text;
      TextView commonTitleText = (TextView) rootView.findViewById(id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.ivSettingRulesInsets;
      // StatusInsetsView comes from the com.velvonia.sdk library; the cast requires that type, or
      // a subclass of it, under this ID.
      StatusInsetsView ivSettingRulesInsets = (StatusInsetsView) rootView.findViewById(id);
      if (ivSettingRulesInsets == null) {
        break missingId;
      }

      // Looked up by its own ID, so this is a different view from rootView unless the root itself
      // carries that ID, since findViewById also checks the view it is called on.
      id = R.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((RelativeLayout) rootView, commonImgBack, commonTitleText,
          ivSettingRulesInsets, relativelayout);
    }
    // The name comes from the last ID assigned before the break, so it is the first of the four
    // lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
