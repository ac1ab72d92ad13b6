/*
 * View binding for base_fragment_listx: a RelativeLayout root holding a list, a refresh layout and
 * a state layout. bindView looks up each required child by id in a fixed order and builds the
 * binding only when all three exist. Otherwise it throws with the resource name of the first id
 * that was missing. The inflate methods inflate the layout and then always delegate to bindView.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class BaseFragmentListxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;

    public BaseFragmentListxBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout rvRefreshlayout, @NonNull StateLayout rvStatelayout) {
        this.rootLayout = rootView;
        this.listView = rvList;
        this.refreshLayout = rvRefreshlayout;
        this.stateLayout = rvStatelayout;
    }

    @NonNull
    public static BaseFragmentListxBinding bindView(@NonNull View rootView) {
        // id is updated before every lookup, so when a lookup fails it still holds the id of the
        // view that was not found.
        int id = R.id.rv_list;
        RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            id = R.id.rv_refreshlayout;
            SmartRefreshLayout rvRefreshlayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (rvRefreshlayout != null) {
                id = R.id.rv_statelayout;
                StateLayout rvStatelayout = (StateLayout)ViewBindings.findChildViewById(rootView, id);
                if (rvStatelayout != null) {
                    // The root is cast only after all children are found, so a missing child is
                    // reported before a wrong root type.
                    return new BaseFragmentListxBinding((RelativeLayout)rootView, rvList, rvRefreshlayout, rvStatelayout);
                }
            }
        }
        // Example: if rv_list is found but rv_refreshlayout is not, id still holds
        // rv_refreshlayout's id. The resource name of that id is then used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseFragmentListxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BaseFragmentListxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that bindView always receives the layout's own root
        // rather than the parent.
        View view = inflater.inflate(R.layout.base_fragment_listx, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }

        return bindView(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
