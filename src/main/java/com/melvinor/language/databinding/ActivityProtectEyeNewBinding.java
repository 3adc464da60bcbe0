/*
 * Wraps the newer protect-eye layout, whose root is a LinearLayout. It exposes four TextViews used
 * as choices, three LinearLayout sections, a SeekBar, a CheckBox and an included title binding.
 * inflate creates the tree and passes it to bind, which looks up ten views in order. bind throws
 * on the first missing view and only calls the private constructor once every reference is
 * non-null.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;

public final class ActivityProtectEyeNewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, unlike the older protect-eye binding, which expects a
   * RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView members are available without a cast. The ID
   * R.id.btn_15_min maps to this camel-case name.
   */
  @NonNull
  public final TextView btn15Min;

  @NonNull
  public final TextView btn30Min;

  @NonNull
  public final TextView btn60Min;

  @NonNull
  public final TextView btnNever;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llProtectEye;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SeekBar sbBrightness;

  /**
   * Declared as a CheckBox, so its checked state is read and set through the CheckBox API.
   */
  @NonNull
  public final CheckBox switchProtectEye;

  /**
   * Nested binding built by TitleLayoutBinding.bind, not the LayoutCommonTitleBinding used by the
   * other layouts.
   */
  @NonNull
  public final TitleLayoutBinding title;

  private ActivityProtectEyeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btn15Min,
      @NonNull TextView btn30Min, @NonNull TextView btn60Min, @NonNull TextView btnNever,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llProtectEye,
      @NonNull LinearLayout llTime, @NonNull SeekBar sbBrightness,
      @NonNull CheckBox switchProtectEye, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.btn15Min = btn15Min;
    this.btn30Min = btn30Min;
    this.btn60Min = btn60Min;
    this.btnNever = btnNever;
    this.llBrightness = llBrightness;
    this.llProtectEye = llProtectEye;
    this.llTime = llTime;
    this.sbBrightness = sbBrightness;
    this.switchProtectEye = switchProtectEye;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectEyeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectEyeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_protect_eye_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectEyeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btn_15_min;
      // findViewById returns null when neither rootView nor any descendant has this ID, which
      // sends control to the error path.
      TextView btn15Min = rootView.findViewById(id);
      if (btn15Min == null) {
        break missingId;
      }

      id = R.id.btn_30_min;
      TextView btn30Min = rootView.findViewById(id);
      if (btn30Min == null) {
        break missingId;
      }

      id = R.id.btn_60_min;
      TextView btn60Min = rootView.findViewById(id);
      if (btn60Min == null) {
        break missingId;
      }

      id = R.id.btn_never;
      TextView btnNever = rootView.findViewById(id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = rootView.findViewById(id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_protect_eye;
      LinearLayout llProtectEye = rootView.findViewById(id);
      if (llProtectEye == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.switch_protect_eye;
      CheckBox switchProtectEye = rootView.findViewById(id);
      if (switchProtectEye == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is the last lookup, so a missing title is reported only after the nine earlier
      // views were all found.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // All ten references are non-null here. The constructor stores them without further checks.
      return new ActivityProtectEyeNewBinding((LinearLayout) rootView, btn15Min, btn30Min, btn60Min,
          btnNever, llBrightness, llProtectEye, llTime, sbBrightness, switchProtectEye,
          binding_title);
    }
    // id was last set to the failing ID. For example, if sb_brightness is absent, seven lookups
    // pass and the message names R.id.sb_brightness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
