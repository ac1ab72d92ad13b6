/*
 * View binding for base_list_fragment, whose root is a SmartRefreshLayout containing a
 * CoordinatorLayout, a RecyclerView and a StateLayout. bindView checks the coordinator first, then
 * the list, then the state layout. When all are present it returns a binding in which rootLayout
 * and refreshLayout are the same root instance. If one is missing, it throws naming the first id
 * not found. The inflate methods always finish in bindView.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class BaseListFragmentBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The same object as rootLayout; the root view itself is the refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    public BaseListFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull CoordinatorLayout baseFragmentCoordinator, @NonNull SmartRefreshLayout baseFragmentRefresh, @NonNull RecyclerView baseFragmentRv, @NonNull StateLayout baseFragmentStatelayout) {
        this.rootLayout = rootView;
        this.coordinatorLayout = baseFragmentCoordinator;
        this.refreshLayout = baseFragmentRefresh;
        this.recyclerView = baseFragmentRv;
        this.stateLayout = baseFragmentStatelayout;
    }

    @NonNull
    public static BaseListFragmentBinding bindView(@NonNull View rootView) {
        // id tracks the current lookup so the error after the chain names the first missing view.
        int id = R.id.base_fragment_coordinator;
        CoordinatorLayout baseFragmentCoordinator = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
        if (baseFragmentCoordinator != null) {
            // The root is cast only once the coordinator is found. So a missing coordinator is
            // reported by id even if the root's type is also wrong.
            SmartRefreshLayout baseFragmentRefresh = (SmartRefreshLayout)rootView;
            id = R.id.base_fragment_rv;
            RecyclerView baseFragmentRv = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentRv != null) {
                id = R.id.base_fragment_statelayout;
                StateLayout baseFragmentStatelayout = (StateLayout)ViewBindings.findChildViewById(rootView, id);
                if (baseFragmentStatelayout != null) {
                    // The root fills both the rootLayout and refreshLayout slots.
                    return new BaseListFragmentBinding(baseFragmentRefresh, baseFragmentCoordinator, baseFragmentRefresh, baseFragmentRv, baseFragmentStatelayout);
                }
            }
        }
        // Example: if the coordinator and base_fragment_rv are found but base_fragment_statelayout
        // is not, the message carries base_fragment_statelayout's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bindView receives the layout's SmartRefreshLayout root, not
        // the parent.
        View view = inflater.inflate(R.layout.base_list_fragment, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(view);
        }

        return bindView(view);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootLayout;
    }
}
