/*
 * Gives typed access to the change-bind layout. inflate loads R.layout.common_change_bind_layout
 * and passes its root to bind, which looks up two buttons, a title view, an image and two text
 * views by id. The title view is wrapped in its own LayoutCommonTitleBinding before the private
 * constructor stores everything. The first id not found stops binding with a NullPointerException.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class CommonChangeBindLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout must use that as its
   * top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnToChange;

  @NonNull
  public final Button btnToChangeBack;

  /**
   * Nested binding for the title sub-tree, created from the view with id commonChangeBindTitle.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonChangeBindTitle;

  @NonNull
  public final ImageView imgChangeBindIcon;

  @NonNull
  public final TextView tvCurrentKey;

  /**
   * Uses the same spelling as its layout id, R.id.tvCurrentVaule.
   */
  @NonNull
  public final TextView tvCurrentVaule;

  private CommonChangeBindLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnToChange, @NonNull Button btnToChangeBack,
      @NonNull LayoutCommonTitleBinding commonChangeBindTitle, @NonNull ImageView imgChangeBindIcon,
      @NonNull TextView tvCurrentKey, @NonNull TextView tvCurrentVaule) {
    this.rootView = rootView;
    this.btnToChange = btnToChange;
    this.btnToChangeBack = btnToChangeBack;
    this.commonChangeBindTitle = commonChangeBindTitle;
    this.imgChangeBindIcon = imgChangeBindIcon;
    this.tvCurrentKey = tvCurrentKey;
    this.tvCurrentVaule = tvCurrentVaule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChangeBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChangeBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new root comes back for bind; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_change_bind_layout, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChangeBindLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.btnToChange;
      Button btnToChange = rootView.findViewById(id);
      if (btnToChange == null) {
        break missingId;
      }

      id = R.id.btnToChangeBack;
      Button btnToChangeBack = rootView.findViewById(id);
      if (btnToChangeBack == null) {
        break missingId;
      }

      id = R.id.commonChangeBindTitle;
      // Only its existence is checked here; the nested bind below works on this view.
      View commonChangeBindTitle = rootView.findViewById(id);
      if (commonChangeBindTitle == null) {
        break missingId;
      }
      // Built between the title check and the imgChangeBindIcon lookup, so the nested bind always
      // sees a non-null view.
      LayoutCommonTitleBinding binding_commonChangeBindTitle = LayoutCommonTitleBinding.bind(commonChangeBindTitle);

      id = R.id.imgChangeBindIcon;
      ImageView imgChangeBindIcon = rootView.findViewById(id);
      if (imgChangeBindIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentKey;
      TextView tvCurrentKey = rootView.findViewById(id);
      if (tvCurrentKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentVaule;
      TextView tvCurrentVaule = rootView.findViewById(id);
      if (tvCurrentVaule == null) {
        break missingId;
      }

      // All six lookups passed, so every field is set.
      return new CommonChangeBindLayoutBinding((RelativeLayout) rootView, btnToChange,
          btnToChangeBack, binding_commonChangeBindTitle, imgChangeBindIcon, tvCurrentKey,
          tvCurrentVaule);
    }
    // id holds the last value assigned, which is the one that failed: if btnToChangeBack is
    // missing, btnToChange has already passed and the message names btnToChangeBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
