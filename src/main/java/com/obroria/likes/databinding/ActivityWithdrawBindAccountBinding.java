/*
 * Binds activity_withdraw_bind_account, with a toolbar, an IButton, two IEditText inputs and a tip
 * TextView under a LinearLayout root. Every inflate path ends in bind, which resolves the children
 * in the order of the fields, binds the toolbar through its own binding, and builds the instance
 * only when every child exists. Nothing here reads or checks the inputs; the binding only exposes
 * them to its caller.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.IButton;
import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActivityWithdrawBindAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the toolbar found under R.id.base_toolbar2.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final IButton btnBind;

  @NonNull
  public final IEditText editAccount;

  @NonNull
  public final IEditText editName;

  @NonNull
  public final TextView tvTip;

  /**
   * editAccount and editName share the IEditText type, so swapping those arguments compiles but
   * points each field at the other input.
   */
  public ActivityWithdrawBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull IButton btnBind,
      @NonNull IEditText editAccount, @NonNull IEditText editName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.btnBind = btnBind;
    this.editAccount = editAccount;
    this.editName = editName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching is done
    // only by the addView below.
    View root = inflater.inflate(R.layout.activity_withdraw_bind_account, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBindAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // Binding the toolbar first means an exception from inside it surfaces before btn_bind is
      // checked.
      BaseToolbar2Binding baseToolbar2_ = BaseToolbar2Binding.bind(baseToolbar2);
      id = R.id.btn_bind;
      // The IButton type comes from this assignment; a view with this id of another class throws
      // ClassCastException.
      IButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }
      id = R.id.edit_account;
      IEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }
      id = R.id.edit_name;
      IEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWithdrawBindAccountBinding((LinearLayout) rootView, baseToolbar2_, btnBind,
          editAccount, editName, tvTip);
    }
    // For example, if every view but tv_tip is present, id is R.id.tv_tip and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
