/*
 * Binds the ac_msg_setting layout, a LinearLayout root with an included toolbar, four SwitchButton
 * toggles and two ConstraintLayout rows. bind first resolves the toolbar include and wraps it in a
 * BaseToolbar2Binding, then looks up each remaining view by id in field order. It returns a
 * populated binding only if every lookup succeeds, otherwise it throws naming the first missing
 * id. Callers then hold this object and reach views through its fields.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.SwitchButton;
import com.obroria.likes.R;

public final class AcMsgSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for the included toolbar, so that toolbar's views are reached through
   * this object, not directly from this class.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final SwitchButton btnMsg;

  @NonNull
  public final SwitchButton btnShake;

  @NonNull
  public final SwitchButton btnVoice;

  @NonNull
  public final SwitchButton btnWx;

  @NonNull
  public final ConstraintLayout llClear;

  @NonNull
  public final ConstraintLayout llIgnore;

  public AcMsgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull SwitchButton btnMsg,
      @NonNull SwitchButton btnShake, @NonNull SwitchButton btnVoice, @NonNull SwitchButton btnWx,
      @NonNull ConstraintLayout llClear, @NonNull ConstraintLayout llIgnore) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.btnMsg = btnMsg;
    this.btnShake = btnShake;
    this.btnVoice = btnVoice;
    this.btnWx = btnWx;
    this.llClear = llClear;
    this.llIgnore = llIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.ac_msg_setting, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMsgSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found and before any switch is looked up, so
      // an exception from BaseToolbar2Binding.bind surfaces first.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.btn_msg;
      // The generic lookup casts to the library's SwitchButton type; a view with this id of
      // another class fails with ClassCastException rather than null.
      SwitchButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_shake;
      SwitchButton btnShake = ViewBindings.findChildViewById(rootView, id);
      if (btnShake == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      SwitchButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      SwitchButton btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      ConstraintLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_ignore;
      ConstraintLayout llIgnore = ViewBindings.findChildViewById(rootView, id);
      if (llIgnore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the constructor receives the nested toolbar
      // binding, not the included View.
      return new AcMsgSettingBinding((LinearLayout) rootView, binding_baseToolbar2, btnMsg, btnShake,
          btnVoice, btnWx, llClear, llIgnore);
    }
    // Only reached after a break, when id holds the missing view's id, which getResourceName
    // converts to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
