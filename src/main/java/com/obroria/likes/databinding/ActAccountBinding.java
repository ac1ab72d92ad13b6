/*
 * Binds the act_account layout: a LinearLayout root holding the shared toolbar, wrapped as a
 * nested BaseToolbar2Binding, and a RelativeLayout under setting_phone. Every inflate path ends in
 * bind, which returns a binding only when both ids are present and otherwise throws, naming the
 * missing one.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final RelativeLayout settingPhone;

  public ActAccountBinding(@NonNull LinearLayout rootView, @NonNull BaseToolbar2Binding baseToolbar,
      @NonNull RelativeLayout settingPhone) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.settingPhone = settingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; in
    // that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs before setting_phone is looked up, so anything BaseToolbar2Binding.bind throws takes
      // precedence over a missing setting_phone.
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.setting_phone;
      RelativeLayout settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      return new ActAccountBinding((LinearLayout) rootView, binding_baseToolbar, settingPhone);
    }
    // For example, with setting_phone absent, id is left at R.id.setting_phone and the message
    // ends with id/setting_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
