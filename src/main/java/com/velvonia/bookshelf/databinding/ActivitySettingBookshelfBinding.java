/*
 * Gives typed access to the activity_setting_bookshelf layout, which bind resolves into five
 * LinearLayout rows and the included title. inflate creates the view tree from that layout and
 * passes its root to bind. bind either returns a complete binding or throws a NullPointerException
 * naming the first row it cannot find.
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

public final class ActivitySettingBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollectedInfo;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPrivacySummary;

  @NonNull
  public final LinearLayout llThirdParty;

  @NonNull
  public final TitleLayoutBinding title;

  private ActivitySettingBookshelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollectedInfo, @NonNull LinearLayout llPermissions,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPrivacySummary,
      @NonNull LinearLayout llThirdParty, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.llCollectedInfo = llCollectedInfo;
    this.llPermissions = llPermissions;
    this.llPrivacy = llPrivacy;
    this.llPrivacySummary = llPrivacySummary;
    this.llThirdParty = llThirdParty;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. It joins the
    // parent through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBookshelfBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from ll_collected_info to title. Breaking out of this
    // block leaves id at the failed lookup, so reordering these steps changes which missing view
    // gets reported when several are absent.
    missingId: {
      id = R.id.ll_collected_info;
      LinearLayout llCollectedInfo = rootView.findViewById(id);
      if (llCollectedInfo == null) {
        break missingId;
      }

      id = R.id.ll_permissions;
      LinearLayout llPermissions = rootView.findViewById(id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_privacy_summary;
      LinearLayout llPrivacySummary = rootView.findViewById(id);
      if (llPrivacySummary == null) {
        break missingId;
      }

      id = R.id.ll_third_party;
      LinearLayout llThirdParty = rootView.findViewById(id);
      if (llThirdParty == null) {
        break missingId;
      }

      // The title is looked up last, so a tree missing any of the five rows fails before
      // TitleLayoutBinding.bind is ever called.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The root has to be a LinearLayout for this cast; a different root type throws
      // ClassCastException even when every ID was found.
      return new ActivitySettingBookshelfBinding((LinearLayout) rootView, llCollectedInfo,
          llPermissions, llPrivacy, llPrivacySummary, llThirdParty, binding_title);
    }
    // getResourceName gives the full form, e.g. com.velvonia.bookshelf:id/ll_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
