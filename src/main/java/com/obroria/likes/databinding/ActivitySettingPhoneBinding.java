/*
 * Binds the phone-change layout to typed, final view references. inflate inflates
 * R.layout.activity_setting_phone and passes the root to bind, which looks up the toolbar, the
 * code button, two input fields and two labels in a fixed order. The first id not found aborts
 * with a NullPointerException naming it, so an instance built through bind never holds a null
 * view.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.TimeButton;
import com.obroria.likes.R;

/**
 * 修改手机号
 */
public final class ActivitySettingPhoneBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the received view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  /**
   * Declared as TimeButton; the view under btn_code must be of that class, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TimeButton btnCode;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView junkTitle;

  @NonNull
  public final TextView tvNumber;

  public ActivitySettingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull TimeButton btnCode,
      @NonNull TextView btnFinish, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull TextView junkTitle, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.btnCode = btnCode;
    this.btnFinish = btnFinish;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.junkTitle = junkTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params for the root. When
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so on a break id still names the first missing view; for
    // example, with edit_code and edit_phone both absent, only edit_code is reported.
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The toolbar view is handed to BaseToolbar2Binding.bind for its own nested binding.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.btn_code;
      TimeButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.junk_title;
      TextView junkTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivitySettingPhoneBinding((ConstraintLayout) rootView, binding_baseToolbar2,
          btnCode, btnFinish, editCode, editPhone, junkTitle, tvNumber);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
