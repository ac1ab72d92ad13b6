/*
 * Gives typed access to the activity_main layout's floating action button, non-scrolling view
 * pager and tab layout. inflate builds the layout and passes its root to bind, which finds the
 * three children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlaren.libs.widget.NoScrollViewPager;
import com.obroria.likes.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Arguments map by position: floatButton, viewPager and tabLayout receive the second to fourth
   * arguments in that order.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton mainFloatBtn, @NonNull NoScrollViewPager mainViewpager,
      @NonNull CommonTabLayout tablayout) {
    this.rootView = rootView;
    this.floatButton = mainFloatBtn;
    this.viewPager = mainViewpager;
    this.tabLayout = tablayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView, so bind always gets the FrameLayout root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main_float_btn, main_viewpager, tablayout, and id keeps the one
    // being tried, so a break reports exactly that id.
    missingId: {
      id = R.id.main_float_btn;
      FloatingActionButton mainFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatBtn == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NoScrollViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      CommonTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, mainFloatBtn, mainViewpager,
          tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
