/*
 * Binds the activity_black_vip layout: a ConstraintLayout root with twelve required children, made
 * up of text views, two images and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind resolves every child by id in declaration order and either returns a binding holding all of
 * them or throws, naming the first id that was absent. No view is optional, so a layout variant
 * lacking any of these ids cannot be bound.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityBlackVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReprot;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass under toolbar_back, including
   * ImageButton.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOrigonal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrilivge;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipDay;

  public ActivityBlackVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView btnReprot, @NonNull ImageView imgLocked, @NonNull RecyclerView rvList,
      @NonNull ImageView toolbarBack, @NonNull TextView tvCost, @NonNull TextView tvHeader,
      @NonNull TextView tvOrigonal, @NonNull TextView tvPrice, @NonNull TextView tvPrilivge,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipDay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReprot = btnReprot;
    this.imgLocked = imgLocked;
    this.rvList = rvList;
    this.toolbarBack = toolbarBack;
    this.tvCost = tvCost;
    this.tvHeader = tvHeader;
    this.tvOrigonal = tvOrigonal;
    this.tvPrice = tvPrice;
    this.tvPrilivge = tvPrilivge;
    this.tvVipDate = tvVipDate;
    this.tvVipDay = tvVipDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent only shapes layout params. Attaching
    // happens once, in the branch below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_black_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackVipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    // Each step sets id first and then looks it up, so on a break id names exactly the view that
    // failed. Views found earlier are discarded along with everything else when a later one is
    // missing.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_reprot;
      TextView btnReprot = ViewBindings.findChildViewById(rootView, id);
      if (btnReprot == null) {
        break missingId;
      }

      id = R.id.img_locked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, but the search is limited to the children
      // of rootView. Another screen's rv_list therefore never satisfies this lookup.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_origonal;
      TextView tvOrigonal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigonal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prilivge;
      TextView tvPrilivge = ViewBindings.findChildViewById(rootView, id);
      if (tvPrilivge == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_day;
      TextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument is non-null here.
      return new ActivityBlackVipBinding((ConstraintLayout) rootView, btnPay, btnReprot, imgLocked,
          rvList, toolbarBack, tvCost, tvHeader, tvOrigonal, tvPrice, tvPrilivge, tvVipDate,
          tvVipDay);
    }
    // The full resource name goes into the exception message. Throwing instead of returning null
    // means a caller never holds a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
