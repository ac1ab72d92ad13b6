/*
 * Binds the fragment_dynamicspage layout, whose root is a LinearLayout, to typed fields for its
 * tab indicator, toolbar parts and ViewPager. inflate creates the view tree and hands it to bind.
 * bind resolves the five child views in declaration order and returns a binding only if every one
 * exists. A missing view stops the search and throws a NullPointerException carrying that view's
 * resource name; for example, the base_toolbar entry is named when only the toolbar is absent.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obroria.likes.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynamicspageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MagicIndicator commonTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final ViewPager viewpager;

  public FragmentDynamicspageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator commonTabLayout, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull ImageView toolbarRight,
      @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.commonTabLayout = commonTabLayout;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarRight = toolbarRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDynamicspageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicspageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent is used only for layout params. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dynamicspage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicspageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that failed. When two
    // views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.base_commontablayout;
      MagicIndicator commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_appbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.dynamics_viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentDynamicspageBinding((LinearLayout) rootView, commonTabLayout, toolbar,
          toolbarAppbar, toolbarRight, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
