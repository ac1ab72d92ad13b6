/*
 * View binding for base_list. Its LinearLayout root holds a refresh layout, a RecyclerView, a
 * state layout, an included toolbar, a button and a content text. bindView checks each child in a
 * fixed chain: refresh, list, state layout, toolbar, button, content. It builds the binding only
 * if every one is present. On the first missing child it throws with that child's resource name.
 * The toolbar child is wrapped in its own BaseToolbar2Binding. The inflate methods always end in
 * bindView.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class BaseListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This is the same LinearLayout instance as rootLayout, not a separate child.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final BaseToolbar2Binding toolbarBinding;
    @NonNull
    public final Button commonButton;
    @NonNull
    public final TextView contentText;

    public BaseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseCoordinator, @NonNull SmartRefreshLayout baseRefresh, @NonNull RecyclerView baseRv, @NonNull StateLayout baseStatelayout, @NonNull BaseToolbar2Binding baseToolbar, @NonNull Button commonBtn, @NonNull TextView commonContent) {
        this.rootLayout = rootView;
        this.coordinatorLayout = baseCoordinator;
        this.refreshLayout = baseRefresh;
        this.recyclerView = baseRv;
        this.stateLayout = baseStatelayout;
        this.toolbarBinding = baseToolbar;
        this.commonButton = commonBtn;
        this.contentText = commonContent;
    }

    @NonNull
    public static BaseListBinding bindView(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-id error.
        LinearLayout baseCoordinator = (LinearLayout)rootView;
        // id is reassigned before each lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.base_refresh;
        SmartRefreshLayout baseRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (baseRefresh != null) {
            id = R.id.base_rv;
            RecyclerView baseRv = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (baseRv != null) {
                id = R.id.base_statelayout;
                StateLayout baseStatelayout = (StateLayout)ViewBindings.findChildViewById(rootView, id);
                if (baseStatelayout != null) {
                    id = R.id.base_toolbar;
                    // The toolbar is an included layout, so it is looked up as a plain View and
                    // then passed to BaseToolbar2Binding.bind.
                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarView != null) {
                        // bind runs before the button and content are checked, so the toolbar is
                        // bound even when a later view turns out to be missing.
                        BaseToolbar2Binding baseToolbar = BaseToolbar2Binding.bind(toolbarView);
                        id = R.id.common_btn;
                        Button commonBtn = (Button)ViewBindings.findChildViewById(rootView, id);
                        if (commonBtn != null) {
                            id = R.id.common_content;
                            TextView commonContent = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (commonContent != null) {
                                // The root is passed twice, as both rootLayout and
                                // coordinatorLayout.
                                return new BaseListBinding(baseCoordinator, baseCoordinator, baseRefresh, baseRv, baseStatelayout, baseToolbar, commonBtn, commonContent);
                            }
                        }
                    }
                }
            }
        }
        // Example: if base_refresh, base_rv and base_statelayout exist but base_toolbar does not,
        // id holds base_toolbar's id. Its resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that view is the layout root that bindView expects.
        View view = inflater.inflate(R.layout.base_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(view);
        }

        return bindView(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
