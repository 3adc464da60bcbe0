/*
 * Wraps the protect-eye layout, exposing four buttons, a SwitchButton, a seek bar, three images,
 * an included title binding and three layout containers. Both inflate overloads create the tree
 * and pass it to bind. bind runs thirteen lookups in a fixed order, building the nested title
 * binding as soon as its view is found, and stops at the first missing view with a
 * NullPointerException naming that ID. Only a fully resolved set of views reaches the private
 * constructor, which stores each one in a final field.
 */
package com.melvinor.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvinor.language.R;
import com.suke.widget.SwitchButton;

public final class ActivityProtectEyeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscores of their resource IDs. For example, R.id.Protect_Btn_FortyMin
   * becomes ProtectBtnFortyMin, keeping its leading capital.
   */
  @NonNull
  public final Button ProtectBtnFortyMin;

  @NonNull
  public final Button ProtectBtnNever;

  @NonNull
  public final Button ProtectBtnNineMin;

  @NonNull
  public final Button ProtectBtnTwoMin;

  /**
   * Typed as the SwitchButton widget from an outside library, so the lookup's result is assigned
   * to that class rather than to a platform view.
   */
  @NonNull
  public final SwitchButton ProtectEyeSwitchBtn;

  @NonNull
  public final ImageView imgEyeIcon;

  @NonNull
  public final ImageView imgLightIcon;

  @NonNull
  public final ImageView imgRemindIcon;

  @NonNull
  public final LinearLayout linRemind;

  @NonNull
  public final SeekBar protectColorTemperatureSeekbar;

  /**
   * Binding of an included title layout, not a raw View, so its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBinding protectEyeTitle;

  @NonNull
  public final RelativeLayout relaLightSet;

  @NonNull
  public final RelativeLayout relaProtectEye;

  private ActivityProtectEyeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ProtectBtnFortyMin, @NonNull Button ProtectBtnNever,
      @NonNull Button ProtectBtnNineMin, @NonNull Button ProtectBtnTwoMin,
      @NonNull SwitchButton ProtectEyeSwitchBtn, @NonNull ImageView imgEyeIcon,
      @NonNull ImageView imgLightIcon, @NonNull ImageView imgRemindIcon,
      @NonNull LinearLayout linRemind, @NonNull SeekBar protectColorTemperatureSeekbar,
      @NonNull LayoutCommonTitleBinding protectEyeTitle, @NonNull RelativeLayout relaLightSet,
      @NonNull RelativeLayout relaProtectEye) {
    this.rootView = rootView;
    this.ProtectBtnFortyMin = ProtectBtnFortyMin;
    this.ProtectBtnNever = ProtectBtnNever;
    this.ProtectBtnNineMin = ProtectBtnNineMin;
    this.ProtectBtnTwoMin = ProtectBtnTwoMin;
    this.ProtectEyeSwitchBtn = ProtectEyeSwitchBtn;
    this.imgEyeIcon = imgEyeIcon;
    this.imgLightIcon = imgLightIcon;
    this.imgRemindIcon = imgRemindIcon;
    this.linRemind = linRemind;
    this.protectColorTemperatureSeekbar = protectColorTemperatureSeekbar;
    this.protectEyeTitle = protectEyeTitle;
    this.relaLightSet = relaLightSet;
    this.relaProtectEye = relaProtectEye;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectEyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. The caller is responsible for placing getRoot() in the window or a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only provides layout parameters. Attaching is done
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protect_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectEyeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.Protect_Btn_FortyMin;
      // findViewById returns the first match in rootView or its descendants, or null when none has
      // the ID.
      Button ProtectBtnFortyMin = rootView.findViewById(id);
      if (ProtectBtnFortyMin == null) {
        break missingId;
      }

      id = R.id.Protect_Btn_Never;
      Button ProtectBtnNever = rootView.findViewById(id);
      if (ProtectBtnNever == null) {
        break missingId;
      }

      id = R.id.Protect_Btn_NineMin;
      Button ProtectBtnNineMin = rootView.findViewById(id);
      if (ProtectBtnNineMin == null) {
        break missingId;
      }

      id = R.id.Protect_Btn_TwoMin;
      Button ProtectBtnTwoMin = rootView.findViewById(id);
      if (ProtectBtnTwoMin == null) {
        break missingId;
      }

      id = R.id.Protect_Eye_Switch_Btn;
      // The assignment carries an implicit cast to SwitchButton. If a view with this ID has
      // another type, the result is ClassCastException, not the missing-view error.
      SwitchButton ProtectEyeSwitchBtn = rootView.findViewById(id);
      if (ProtectEyeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.imgEyeIcon;
      ImageView imgEyeIcon = rootView.findViewById(id);
      if (imgEyeIcon == null) {
        break missingId;
      }

      id = R.id.imgLightIcon;
      ImageView imgLightIcon = rootView.findViewById(id);
      if (imgLightIcon == null) {
        break missingId;
      }

      id = R.id.imgRemindIcon;
      ImageView imgRemindIcon = rootView.findViewById(id);
      if (imgRemindIcon == null) {
        break missingId;
      }

      id = R.id.linRemind;
      LinearLayout linRemind = rootView.findViewById(id);
      if (linRemind == null) {
        break missingId;
      }

      id = R.id.protect_color_temperature_seekbar;
      // The seek bar is found here. Its range and listener are not set by this class.
      SeekBar protectColorTemperatureSeekbar = rootView.findViewById(id);
      if (protectColorTemperatureSeekbar == null) {
        break missingId;
      }

      id = R.id.protectEyeTitle;
      View protectEyeTitle = rootView.findViewById(id);
      if (protectEyeTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view passes its null check.
      LayoutCommonTitleBinding binding_protectEyeTitle = LayoutCommonTitleBinding.bind(protectEyeTitle);

      id = R.id.relaLightSet;
      RelativeLayout relaLightSet = rootView.findViewById(id);
      if (relaLightSet == null) {
        break missingId;
      }

      id = R.id.relaProtectEye;
      RelativeLayout relaProtectEye = rootView.findViewById(id);
      if (relaProtectEye == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. Argument order must match the
      // constructor's parameter order.
      return new ActivityProtectEyeBinding((RelativeLayout) rootView, ProtectBtnFortyMin,
          ProtectBtnNever, ProtectBtnNineMin, ProtectBtnTwoMin, ProtectEyeSwitchBtn, imgEyeIcon,
          imgLightIcon, imgRemindIcon, linRemind, protectColorTemperatureSeekbar,
          binding_protectEyeTitle, relaLightSet, relaProtectEye);
    }
    // id holds the ID of the failed lookup. For example, if relaLightSet is missing, twelve
    // lookups pass, id equals R.id.relaLightSet, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
