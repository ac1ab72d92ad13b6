/*
 * Binds the fragment_engagement layout: a toolbar with a title inside an app bar, and a
 * pull-to-refresh RecyclerView wrapped by a StateLayout and a CoordinatorLayout. The
 * single-argument inflate delegates to the three-argument one, which inflates without attaching,
 * optionally adds the view to the parent, and then calls bind. bind resolves seven ids in the
 * listed order and creates the binding only if every view exists, so the public fields are never
 * null. The first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class FragmentEngagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of a different
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final SmartRefreshLayout fragmentRefresh;

  @NonNull
  public final RecyclerView fragmentRv;

  @NonNull
  public final StateLayout fragmentStatelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentEngagementBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull SmartRefreshLayout fragmentRefresh,
      @NonNull RecyclerView fragmentRv, @NonNull StateLayout fragmentStatelayout,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.fragmentCoordinator = fragmentCoordinator;
    this.fragmentRefresh = fragmentRefresh;
    this.fragmentRv = fragmentRv;
    this.fragmentStatelayout = fragmentStatelayout;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only provides layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path with id still set to that lookup's id, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.base_fragment_coordinator;
      CoordinatorLayout fragmentCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoordinator == null) {
        break missingId;
      }

      id = R.id.base_fragment_refresh;
      SmartRefreshLayout fragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh == null) {
        break missingId;
      }

      id = R.id.base_fragment_rv;
      RecyclerView fragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRv == null) {
        break missingId;
      }

      id = R.id.base_fragment_statelayout;
      StateLayout fragmentStatelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatelayout == null) {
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

      id = R.id.base_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, so the constructor always gets non-null views.
      return new FragmentEngagementBinding((LinearLayout) rootView, fragmentCoordinator,
          fragmentRefresh, fragmentRv, fragmentStatelayout, toolbar, toolbarAppbar, toolbarTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to rootView's
    // resources, which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
