/*
 * Holds typed references to the views of the activity_about_us layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required view by ID, wraps the included title view in its own binding, and hands
 * everything to the private constructor. getRoot then returns the top RelativeLayout of that tree.
 * Every field is final and set once, and bind is the only way to create an instance.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding aboutUsTitle;

  @NonNull
  public final RelativeLayout btnCheckNewVer;

  @NonNull
  public final ImageView imgAboutTitle;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCurrentVer;

  @NonNull
  public final TextView tvUpdate;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding aboutUsTitle, @NonNull RelativeLayout btnCheckNewVer,
      @NonNull ImageView imgAboutTitle, @NonNull ImageView imgUpdate,
      @NonNull TextView tvAboutContent, @NonNull TextView tvBottomText,
      @NonNull TextView tvCurrentVer, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.aboutUsTitle = aboutUsTitle;
    this.btnCheckNewVer = btnCheckNewVer;
    this.imgAboutTitle = imgAboutTitle;
    this.imgUpdate = imgUpdate;
    this.tvAboutContent = tvAboutContent;
    this.tvBottomText = tvBottomText;
    this.tvCurrentVer = tvCurrentVer;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater generates no layout params from a container and the
    // returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward. This way a non-null parent still
    // supplies layout params, while the flag alone decides attachment. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // id always holds the ID of the most recent lookup. At a break it is therefore the ID of the
      // view that was missing. For example, if only tvUpdate is absent, all seven earlier checks
      // pass and id is R.id.tvUpdate when control leaves the block.
      id = R.id.aboutUsTitle;
      View aboutUsTitle = rootView.findViewById(id);
      if (aboutUsTitle == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the later lookups. Any exception from
      // this nested bind therefore comes ahead of a later missing view.
      LayoutCommonTitleBinding binding_aboutUsTitle = LayoutCommonTitleBinding.bind(aboutUsTitle);

      id = R.id.btnCheckNewVer;
      RelativeLayout btnCheckNewVer = rootView.findViewById(id);
      if (btnCheckNewVer == null) {
        break missingId;
      }

      id = R.id.imgAboutTitle;
      ImageView imgAboutTitle = rootView.findViewById(id);
      if (imgAboutTitle == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.tvAboutContent;
      TextView tvAboutContent = rootView.findViewById(id);
      if (tvAboutContent == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvCurrentVer;
      TextView tvCurrentVer = rootView.findViewById(id);
      if (tvCurrentVer == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, binding_aboutUsTitle,
          btnCheckNewVer, imgAboutTitle, imgUpdate, tvAboutContent, tvBottomText, tvCurrentVer,
          tvUpdate);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the
    // missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
