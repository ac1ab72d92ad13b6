/*
 * Binds the ten views of R.layout.activity_threshold, whose root is a RelativeLayout. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up nine
 * child views in a fixed order. It then either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find. The binding keeps no state beyond
 * these final view references.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityThresholdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageButton baseToolbarBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView thresholdAuth;

  @NonNull
  public final ImageView thresholdBg;

  @NonNull
  public final TextView thresholdExplain;

  @NonNull
  public final FrameLayout thresholdPay;

  /**
   * Declared as TextView here, while the share layout's tv_num is a RollNumberView. R.id values
   * are app-wide, so the same R.id.tv_num resolves to a different class depending on which tree
   * bind receives.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserid;

  public ActivityThresholdBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull ImageButton baseToolbarBack, @NonNull ImageView imgIcon,
      @NonNull TextView thresholdAuth, @NonNull ImageView thresholdBg,
      @NonNull TextView thresholdExplain, @NonNull FrameLayout thresholdPay,
      @NonNull TextView tvNum, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.imgIcon = imgIcon;
    this.thresholdAuth = thresholdAuth;
    this.thresholdBg = thresholdBg;
    this.thresholdExplain = thresholdExplain;
    this.thresholdPay = thresholdPay;
    this.tvNum = tvNum;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching is done only by the addView below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If threshold_explain is the only absent view, the block exits at the sixth check with id
    // equal to R.id.threshold_explain. threshold_pay, tv_num and tv_userid are then never
    // searched.
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageButton baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.threshold_auth;
      TextView thresholdAuth = ViewBindings.findChildViewById(rootView, id);
      if (thresholdAuth == null) {
        break missingId;
      }

      id = R.id.threshold_bg;
      ImageView thresholdBg = ViewBindings.findChildViewById(rootView, id);
      if (thresholdBg == null) {
        break missingId;
      }

      id = R.id.threshold_explain;
      TextView thresholdExplain = ViewBindings.findChildViewById(rootView, id);
      if (thresholdExplain == null) {
        break missingId;
      }

      id = R.id.threshold_pay;
      FrameLayout thresholdPay = ViewBindings.findChildViewById(rootView, id);
      if (thresholdPay == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type. A root of any other type fails
      // here with ClassCastException.
      return new ActivityThresholdBinding((RelativeLayout) rootView, baseToolbar, baseToolbarBack,
          imgIcon, thresholdAuth, thresholdBg, thresholdExplain, thresholdPay, tvNum, tvUserid);
    }
    // getResourceName yields the qualified name of id, for example one ending in
    // "id/threshold_explain" in the case above. That name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
