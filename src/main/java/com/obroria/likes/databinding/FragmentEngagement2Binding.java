/*
 * Gives typed access to the fragment_engagement2 layout: a coordinator holding a pull-to-refresh
 * list inside a StateLayout, a tip title, and a toolbar with a title and right-side text. Callers
 * get an instance either from inflate, which builds the views and then calls bind, or from bind on
 * a view tree they already hold. bind checks nine ids in order and constructs the binding only
 * when all nine are present, so every field is non-null. The first id that cannot be found ends
 * the search with a NullPointerException naming it.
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

public final class FragmentEngagement2Binding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the given view to LinearLayout, so passing a view
   * of another type throws ClassCastException.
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
  public final TextView tipTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentEngagement2Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull SmartRefreshLayout fragmentRefresh,
      @NonNull RecyclerView fragmentRv, @NonNull StateLayout fragmentStatelayout,
      @NonNull TextView tipTitle, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.fragmentCoordinator = fragmentCoordinator;
    this.fragmentRefresh = fragmentRefresh;
    this.fragmentRv = fragmentRv;
    this.fragmentStatelayout = fragmentStatelayout;
    this.tipTitle = tipTitle;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEngagement2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the returned root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is attached by the explicit addView
    // below instead, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_engagement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagement2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before each lookup, so it names the view that was missing.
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

      id = R.id.base_tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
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

      id = R.id.base_toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentEngagement2Binding((LinearLayout) rootView, fragmentCoordinator,
          fragmentRefresh, fragmentRv, fragmentStatelayout, tipTitle, toolbar, toolbarAppbar,
          toolbarRightTv, toolbarTitle);
    }
    // This point is reached only through a break, so id is the first absent view. If rootView's
    // resources do not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
