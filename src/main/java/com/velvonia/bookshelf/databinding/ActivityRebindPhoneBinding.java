/*
 * Gives typed access to the views of the activity_rebind_phone layout. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up eight views by ID and throws a
 * NullPointerException naming the first one it cannot find. The instance holds only final
 * references into that one tree, so each inflated tree needs its own binding.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityRebindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llSendCodeTips;

  /**
   * Holds the binding object for the included title layout rather than its raw View, so the
   * title's own child views are reached through this field.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResendCode;

  private ActivityRebindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayout llInputCode, @NonNull LinearLayout llSendCodeTips,
      @NonNull TitleLayoutBinding title, @NonNull TextView tvPhone, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llInputCode = llInputCode;
    this.llSendCodeTips = llSendCodeTips;
    this.title = title;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout params
    // here and addView below does the attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_rebind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the one error path after this labeled block. Because id always
    // holds the ID searched last, the message names the first missing view in lookup order. For
    // example, if btn_confirm and et_code are present but et_phone is absent, the exception names
    // et_phone and the later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_input_code;
      LinearLayout llInputCode = rootView.findViewById(id);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.ll_send_code_tips;
      LinearLayout llSendCodeTips = rootView.findViewById(id);
      if (llSendCodeTips == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityRebindPhoneBinding((LinearLayout) rootView, btnConfirm, etCode, etPhone,
          llInputCode, llSendCodeTips, binding_title, tvPhone, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
