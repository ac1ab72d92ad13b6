/*
 * Holds typed references to the views of the dialog_vip layout: a Banner with its CircleIndicator,
 * close, confirm and btnWx controls, a coupon row with its texts, a RecyclerView and a real-price
 * text. Both inflate overloads funnel into bind, which resolves all ten children in a fixed order
 * under the root LinearLayout. It returns a binding only when every one exists. A missing child
 * aborts binding with a NullPointerException naming its resource, so a binding instance always has
 * all fields set.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class DialogVipBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the passed view to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvRealPrice;

  public DialogVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnClose, @NonNull Button btnSure, @NonNull LinearLayout btnWx,
      @NonNull CircleIndicator indicator, @NonNull RelativeLayout rlCoupon,
      @NonNull RecyclerView rvList, @NonNull TextView tvCoupon, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.indicator = indicator;
    this.rlCoupon = rlCoupon;
    this.rvList = rvList;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater and is handled below with addView, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from banner first to tv_real_price last. If, say, btn_close and btn_sure are
    // both absent, id still holds R.id.btn_close at the break, so only that one is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogVipBinding((LinearLayout) rootView, banner, btnClose, btnSure, btnWx,
          indicator, rlCoupon, rvList, tvCoupon, tvCouponPrice, tvRealPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
