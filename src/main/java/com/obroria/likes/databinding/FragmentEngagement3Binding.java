/*
 * Maps the fragment_engagement3 layout to final typed fields: a refreshable list inside a
 * StateLayout and a coordinator, plus a header row holding three ChangeButtonView controls.
 * inflate builds the view hierarchy and delegates to bind, which searches under the given root for
 * eight ids in a fixed order. A binding is constructed only when all eight resolve. Otherwise the
 * first unresolved id is reported in a NullPointerException.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.ChangeButtonView;
import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class FragmentEngagement3Binding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives before storing it here.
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
  public final ChangeButtonView btnCity;

  @NonNull
  public final ChangeButtonView btnClear;

  @NonNull
  public final ChangeButtonView btnSex;

  @NonNull
  public final RelativeLayout rlHeader;

  public FragmentEngagement3Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull SmartRefreshLayout fragmentRefresh,
      @NonNull RecyclerView fragmentRv, @NonNull StateLayout fragmentStatelayout,
      @NonNull ChangeButtonView btnCity, @NonNull ChangeButtonView btnClear,
      @NonNull ChangeButtonView btnSex, @NonNull RelativeLayout rlHeader) {
    this.root = rootView;
    this.fragmentCoordinator = fragmentCoordinator;
    this.fragmentRefresh = fragmentRefresh;
    this.fragmentRv = fragmentRv;
    this.fragmentStatelayout = fragmentStatelayout;
    this.btnCity = btnCity;
    this.btnClear = btnClear;
    this.btnSex = btnSex;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEngagement3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the addView call
    // below does it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_engagement3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagement3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the missing view.
    // For example, if btn_clear is absent, then btn_sex and rl_header are never searched.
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

      id = R.id.btn_city;
      ChangeButtonView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ChangeButtonView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      ChangeButtonView btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, so every constructor argument
      // is non-null.
      return new FragmentEngagement3Binding((LinearLayout) rootView, fragmentCoordinator,
          fragmentRefresh, fragmentRv, fragmentStatelayout, btnCity, btnClear, btnSex, rlHeader);
    }
    // Converts the numeric id to its resource name so the message identifies which view in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
