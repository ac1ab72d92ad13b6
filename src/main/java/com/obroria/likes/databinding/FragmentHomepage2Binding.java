/*
 * Binds the views of the fragment_homepage2 layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required id in a fixed order and builds an instance only when all seven views are
 * found. The first absent view aborts the whole call with an exception that names its id. The
 * fields are final and set once in the constructor, so a binding always reflects the single view
 * tree it was built from.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obroria.likes.R;

public final class FragmentHomepage2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, and the object getRoot returns. bind casts its argument to
   * LinearLayout, so a root of any other class fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout baseCommontablayout;

  @NonNull
  public final TextView baseTipTitle;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppBarLayout baseToolbarAppbar;

  @NonNull
  public final ImageButton baseToolbarBack;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final ViewPager homeViewpager;

  /**
   * Stores the views as given without checking them. Only bind guarantees that none of them is
   * null.
   */
  public FragmentHomepage2Binding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout baseCommontablayout, @NonNull TextView baseTipTitle,
      @NonNull Toolbar baseToolbar, @NonNull AppBarLayout baseToolbarAppbar,
      @NonNull ImageButton baseToolbarBack, @NonNull ImageView baseToolbarRight,
      @NonNull ViewPager homeViewpager) {
    this.rootView = rootView;
    this.baseCommontablayout = baseCommontablayout;
    this.baseTipTitle = baseTipTitle;
    this.baseToolbar = baseToolbar;
    this.baseToolbarAppbar = baseToolbarAppbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarRight = baseToolbarRight;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false. Attaching is left to the explicit addView below, so root is always the layout
    // itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_homepage2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order. If several views are missing, the exception names
      // base_commontablayout before any later id.
      id = R.id.base_commontablayout;
      SlidingTabLayout baseCommontablayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCommontablayout == null) {
        break missingId;
      }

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

      id = R.id.base_toolbar_back;
      ImageButton baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded. The cast still throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentHomepage2Binding((LinearLayout) rootView, baseCommontablayout,
          baseTipTitle, baseToolbar, baseToolbarAppbar, baseToolbarBack, baseToolbarRight,
          homeViewpager);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // home_viewpager is absent, the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
