/*
 * Binds the collection detail screen, a LinearLayout root holding two image views, four row
 * containers, five text views and an included title section. bind is the single place that locates
 * views; both inflate overloads inflate the layout and pass its root to it. Each of the twelve
 * child references is looked up by id, in alphabetical order of id name. Any absence aborts with a
 * NullPointerException naming the id, so callers never get a partly filled instance.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvLastTime;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llScenario;

  /**
   * Nested binding for the included title layout; its child views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvScenario;

  @NonNull
  public final TextView tvTimes;

  private ActivityCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvAvatar, @NonNull AppCompatImageView imvLastTime,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPurpose, @NonNull LinearLayout llScenario,
      @NonNull TitleLayoutBinding title, @NonNull TextView tvContent, @NonNull TextView tvLastTime,
      @NonNull TextView tvPurpose, @NonNull TextView tvScenario, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvLastTime = imvLastTime;
    this.llCollection = llCollection;
    this.llContent = llContent;
    this.llPurpose = llPurpose;
    this.llScenario = llScenario;
    this.title = title;
    this.tvContent = tvContent;
    this.tvLastTime = tvLastTime;
    this.tvPurpose = tvPurpose;
    this.tvScenario = tvScenario;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters during inflation; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id always
    // holds the id last attempted, a layout missing both ll_content and tv_times produces a
    // message naming ll_content, the earlier of the two.
    missingId: {
      id = R.id.imv_avatar;
      AppCompatImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_last_time;
      AppCompatImageView imvLastTime = rootView.findViewById(id);
      if (imvLastTime == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_purpose;
      LinearLayout llPurpose = rootView.findViewById(id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.ll_scenario;
      LinearLayout llScenario = rootView.findViewById(id);
      if (llScenario == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped right away, before the remaining tv_ lookups run, so this
      // binding is built even if a later lookup then fails.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_scenario;
      TextView tvScenario = rootView.findViewById(id);
      if (tvScenario == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; every other argument is non-null because of
      // the checks above.
      return new ActivityCollectionDetailBinding((LinearLayout) rootView, imvAvatar, imvLastTime,
          llCollection, llContent, llPurpose, llScenario, binding_title, tvContent, tvLastTime,
          tvPurpose, tvScenario, tvTimes);
    }
    // getResourceName converts the failing numeric id into its package:id/name form so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
