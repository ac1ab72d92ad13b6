/*
 * Wraps the activity_filtrate layout and exposes its toolbar, the age, city and property
 * TextViews, the RelativeLayout and FrameLayout rows, and an AgeFiltrateView through final fields.
 * The inflate overloads create the tree and pass it to bind. bind checks fourteen ids one after
 * another and either returns a fully populated instance or throws on the first id it cannot find.
 * Nothing is looked up after construction, so callers must keep using this object's fields rather
 * than searching the tree again.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.AgeFiltrateView;
import com.obroria.likes.R;

/**
 * 筛选
 */
public final class ActivityFiltrateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the toolbar's own binding, built by BaseToolbar2Binding.bind from the view found under
   * base_toolbar2, not the raw view.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final TextView filtrateAge;

  @NonNull
  public final RelativeLayout filtrateAgeRl;

  @NonNull
  public final TextView filtrateCity;

  @NonNull
  public final TextView filtrateProperty;

  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final RelativeLayout llIncome;

  @NonNull
  public final FrameLayout llLocation;

  @NonNull
  public final RelativeLayout llWx;

  /**
   * Its declared type is AgeFiltrateView, so a view under tv_age of another class makes bind fail
   * with a ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final AgeFiltrateView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxAge;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvWx;

  /**
   * Fifteen parameters, most of them TextView or RelativeLayout, so swapping two of the same type
   * still compiles but binds the wrong views. bind is the caller that keeps this order. No
   * argument is checked for null.
   */
  public ActivityFiltrateBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull TextView filtrateAge,
      @NonNull RelativeLayout filtrateAgeRl, @NonNull TextView filtrateCity,
      @NonNull TextView filtrateProperty, @NonNull RelativeLayout llCity,
      @NonNull RelativeLayout llIncome, @NonNull FrameLayout llLocation,
      @NonNull RelativeLayout llWx, @NonNull AgeFiltrateView tvAge, @NonNull TextView tvLocation,
      @NonNull TextView tvMaxAge, @NonNull TextView tvMinAge, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.filtrateAge = filtrateAge;
    this.filtrateAgeRl = filtrateAgeRl;
    this.filtrateCity = filtrateCity;
    this.filtrateProperty = filtrateProperty;
    this.llCity = llCity;
    this.llIncome = llIncome;
    this.llLocation = llLocation;
    this.llWx = llWx;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvMaxAge = tvMaxAge;
    this.tvMinAge = tvMinAge;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the view is added afterwards, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltrateBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the failing view. Lookups
    // run in field order: if both ll_wx and tv_wx are missing, the message names ll_wx and tv_wx
    // is never searched.
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before later ids are checked; if a later id
      // is missing, that nested binding is simply discarded when the exception is thrown.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.filtrate_age;
      TextView filtrateAge = ViewBindings.findChildViewById(rootView, id);
      if (filtrateAge == null) {
        break missingId;
      }

      id = R.id.filtrate_age_rl;
      RelativeLayout filtrateAgeRl = ViewBindings.findChildViewById(rootView, id);
      if (filtrateAgeRl == null) {
        break missingId;
      }

      id = R.id.filtrate_city;
      TextView filtrateCity = ViewBindings.findChildViewById(rootView, id);
      if (filtrateCity == null) {
        break missingId;
      }

      id = R.id.filtrate_property;
      TextView filtrateProperty = ViewBindings.findChildViewById(rootView, id);
      if (filtrateProperty == null) {
        break missingId;
      }

      id = R.id.ll_city;
      RelativeLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_income;
      RelativeLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_location;
      FrameLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AgeFiltrateView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_max_age;
      TextView tvMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAge == null) {
        break missingId;
      }

      id = R.id.tv_min_age;
      TextView tvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAge == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Requires the root of activity_filtrate to be a LinearLayout; another root type fails with
      // a ClassCastException.
      return new ActivityFiltrateBinding((LinearLayout) rootView, binding_baseToolbar2, filtrateAge,
          filtrateAgeRl, filtrateCity, filtrateProperty, llCity, llIncome, llLocation, llWx, tvAge,
          tvLocation, tvMaxAge, tvMinAge, tvWx);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_wx produces a message
    // ending in com.obroria.likes:id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
