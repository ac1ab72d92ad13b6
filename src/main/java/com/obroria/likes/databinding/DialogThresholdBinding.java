/*
 * Inflates the dialog_threshold layout or binds an existing tree, exposing an inner
 * RelativeLayout, a LinearLayout and two TextViews. bind resolves junk_threshold_rl, pay_alpay,
 * pay_cancel and pay_wx in that order and stops at the first absent view, so a returned instance
 * always has all four fields non-null. Field names differ from the ids in places:
 * junkThresholdLayout is found under junk_threshold_rl, and payAlpayLayout under pay_alpay.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogThresholdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout junkThresholdLayout;

  @NonNull
  public final LinearLayout payAlpayLayout;

  @NonNull
  public final TextView payCancel;

  @NonNull
  public final TextView payWx;

  public DialogThresholdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout junkThresholdLayout, @NonNull LinearLayout payAlpayLayout,
      @NonNull TextView payCancel, @NonNull TextView payWx) {
    this.root = rootView;
    this.junkThresholdLayout = junkThresholdLayout;
    this.payAlpayLayout = payAlpayLayout;
    this.payCancel = payCancel;
    this.payWx = payWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no parent to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of the block and skips the constructor. For example, if only
    // pay_wx is missing, three lookups succeed and id still holds pay_wx when the throw runs.
    missingId: {
      id = R.id.junk_threshold_rl;
      RelativeLayout junkThresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkThresholdLayout == null) {
        break missingId;
      }

      id = R.id.pay_alpay;
      LinearLayout payAlpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAlpayLayout == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      TextView payCancel = ViewBindings.findChildViewById(rootView, id);
      if (payCancel == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      TextView payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if dialog_threshold's root is not a
      // RelativeLayout.
      return new DialogThresholdBinding((RelativeLayout) rootView, junkThresholdLayout,
          payAlpayLayout, payCancel, payWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
