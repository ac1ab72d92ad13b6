/*
 * Binds activity_withdraw, with a toolbar, two TextViews under btn ids, an IButton, an EditText
 * and two display TextViews, under a LinearLayout root. inflate creates the tree without attaching
 * it, optionally adds it to a parent, then calls bind. bind checks base_toolbar2, btn_all,
 * btn_change_account, btn_withdraw, edit_number, tv_account and tv_balance in that order, wraps
 * the toolbar in its own binding, and builds the instance only once all seven are found. The
 * fields are final and only expose views; no amount or balance logic lives here.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.IButton;
import com.obroria.likes.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  /**
   * Declared as TextView, not a button class; changing it means changing the lookup type in bind
   * to match.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnChangeAccount;

  @NonNull
  public final IButton btnWithdraw;

  /**
   * A plain EditText, unlike the IEditText inputs in other bindings; no input filtering is applied
   * here.
   */
  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  /**
   * Stores the views without checks; btnAll and btnChangeAccount, and tvAccount and tvBalance, are
   * adjacent TextView parameters, so swapping either pair compiles but wires the wrong fields.
   */
  public ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull TextView btnAll,
      @NonNull TextView btnChangeAccount, @NonNull IButton btnWithdraw,
      @NonNull EditText editNumber, @NonNull TextView tvAccount, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.btnAll = btnAll;
    this.btnChangeAccount = btnChangeAccount;
    this.btnWithdraw = btnWithdraw;
    this.editNumber = editNumber;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only because attachToRoot is false; bind depends on
    // that.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The toolbar's own bind runs before btn_all is looked up, so a failure inside it comes
      // first.
      BaseToolbar2Binding baseToolbar2_ = BaseToolbar2Binding.bind(baseToolbar2);
      id = R.id.btn_all;
      // The TextView type comes from this assignment; a differently typed view under this id
      // throws ClassCastException.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.btn_change_account;
      TextView btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }
      id = R.id.btn_withdraw;
      IButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }
      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityWithdrawBinding((LinearLayout) rootView, baseToolbar2_, btnAll,
          btnChangeAccount, btnWithdraw, editNumber, tvAccount, tvBalance);
    }
    // For example, if tv_account is missing, tv_balance is never searched and the message names
    // tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
