/*
 * Binds the activity_expervip layout: a LinearLayout root and the 10 views that its screen reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Same pattern for activity_expervip. bind checks ten child views, the final fields hold them, and
 * getRoot returns the LinearLayout root.
 */
public final class ActivityExpervipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnVipTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * Typed as RelativeLayout. A view of another type under R.id.toolbar makes bind throw a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private. The argument order must match the order in which bind passes them, and each argument
   * has already been checked against null.
   */
  private ActivityExpervipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnJoin, @NonNull TextView btnService, @NonNull TextView btnVipTip,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvVip, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.btnService = btnService;
    this.btnVipTip = btnVipTip;
    this.rvList = rvList;
    this.rvVip = rvVip;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpervipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, happens through addView next, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_expervip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from btn_back through tv_price in the order below. The first one not found ends
   * the search, and later ids are never looked up.
   */
  @NonNull
  public static ActivityExpervipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_vip_tip;
      TextView btnVipTip = ViewBindings.findChildViewById(rootView, id);
      if (btnVipTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Example: if tv_original_price is missing, the first eight lookups succeed and id stays at
      // R.id.tv_original_price. tv_price is never searched for.
      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups pass. A wrong root type therefore
      // throws a ClassCastException, not the missing-view error.
      return new ActivityExpervipBinding((LinearLayout) rootView, btnBack, btnJoin, btnService,
      btnVipTip, rvList, rvVip, toolbar, tvDesc, tvOriginalPrice, tvPrice);
    }
    // getResourceName turns the int id into its package-qualified name for the message. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
