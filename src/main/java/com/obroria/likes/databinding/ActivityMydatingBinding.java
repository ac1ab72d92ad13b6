/*
 * Binds the activity_mydating layout: a LinearLayout root and the 6 views that its screen reads.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.obroria.likes.R;

/**
 * Gives callers typed, final references to views of the activity_mydating layout; the tree is
 * searched once, in bind, not on each access.
 */
public final class ActivityMydatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextView datingBadge;

  @NonNull
  public final TextView enrollBadge;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind or the inflate methods, which pass no null view.
   */
  private ActivityMydatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Toolbar baseToolbar, @NonNull TextView datingBadge, @NonNull TextView enrollBadge,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseToolbar = baseToolbar;
    this.datingBadge = datingBadge;
    this.enrollBadge = enrollBadge;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // attaching happens below; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_mydating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; success returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.back_button;
      // The lookup is generic and takes its class from the variable, so a view under back_button
      // that is not an ImageView throws ClassCastException here.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.dating_badge;
      TextView datingBadge = ViewBindings.findChildViewById(rootView, id);
      if (datingBadge == null) {
        break missingId;
      }

      id = R.id.enroll_badge;
      TextView enrollBadge = ViewBindings.findChildViewById(rootView, id);
      if (enrollBadge == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMydatingBinding((LinearLayout) rootView, backButton, baseToolbar,
      datingBadge, enrollBadge, tabLayout, viewPager);
    }
    // getResourceName gives the package:id/entry form, e.g. ending in id/back_button; lookups stop
    // at the first miss, so only one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
