/*
 * Holds typed references to the thirteen required views of the fragment_homepage layout, all under
 * a LinearLayout root. Control always flows from inflate to bind: the one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it, and then
 * hands the root to bind. bind resolves every id in a fixed sequence. It either returns a fully
 * populated instance or throws on the first id it cannot find, so no field of a returned binding
 * is ever null. The instance shares no state beyond the view tree it wraps, and its fields never
 * change after construction.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlaren.libs.widget.LableView;
import com.google.android.material.appbar.AppBarLayout;
import com.obroria.likes.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomepageBinding implements ViewBinding {
  /**
   * The root the layout inflates to. getRoot hands out this same object, so code that adds it to a
   * container and code that reads the fields both work on one tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baseTipTitle;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppBarLayout baseToolbarAppbar;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final LableView btnLocationTip;

  @NonNull
  public final ImageView btnSuperTop;

  @NonNull
  public final LableView btnTip;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ConstraintLayout llLocationTip;

  @NonNull
  public final ConstraintLayout llTip;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvLocationTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Accepts the views without validating them. Only bind proves that each one is present, so any
   * direct caller of this constructor takes over that duty.
   */
  public FragmentHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTipTitle, @NonNull Toolbar baseToolbar,
      @NonNull AppBarLayout baseToolbarAppbar, @NonNull ImageView baseToolbarRight,
      @NonNull LableView btnLocationTip, @NonNull ImageView btnSuperTop,
      @NonNull LableView btnTip, @NonNull ViewPager homeViewpager,
      @NonNull ConstraintLayout llLocationTip, @NonNull ConstraintLayout llTip,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvLocationTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.baseTipTitle = baseTipTitle;
    this.baseToolbar = baseToolbar;
    this.baseToolbarAppbar = baseToolbarAppbar;
    this.baseToolbarRight = baseToolbarRight;
    this.btnLocationTip = btnLocationTip;
    this.btnSuperTop = btnSuperTop;
    this.btnTip = btnTip;
    this.homeViewpager = homeViewpager;
    this.llLocationTip = llLocationTip;
    this.llTip = llTip;
    this.magicIndicator = magicIndicator;
    this.tvLocationTip = tvLocationTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root receives no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated layout rather than the parent that an
    // attaching inflate would return. Attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both btn_tip and tv_tip were absent, the
      // message would name btn_tip because it is checked earlier.
      id = R.id.base_tip_title;
      TextView baseTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTipTitle == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_appbar;
      AppBarLayout baseToolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarAppbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_location_tip;
      // The result is assigned as a LableView. A view with this id of an unrelated class would
      // fail at this assignment with ClassCastException rather than returning null.
      LableView btnLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTip == null) {
        break missingId;
      }

      id = R.id.btn_super_top;
      ImageView btnSuperTop = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperTop == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      LableView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.ll_location_tip;
      ConstraintLayout llLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (llLocationTip == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      ConstraintLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_location_tip;
      TextView tvLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All thirteen lookups returned views, so every constructor argument is non-null. The root
      // cast still throws if the layout's top element is not a LinearLayout.
      return new FragmentHomepageBinding((LinearLayout) rootView, baseTipTitle, baseToolbar,
          baseToolbarAppbar, baseToolbarRight, btnLocationTip, btnSuperTop, btnTip, homeViewpager,
          llLocationTip, llTip, magicIndicator, tvLocationTip, tvTip);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // form, which is readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException. The failure
    // happens at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
