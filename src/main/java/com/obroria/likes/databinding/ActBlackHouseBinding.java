/*
 * Holds the views of act_black_house under a LinearLayout root. bind finds six required children
 * by id and wraps the base_toolbar child in its own BaseToolbar2Binding. It returns an instance
 * only when every lookup succeeds. The inflate overloads inflate without attaching, optionally add
 * the view to the parent, and then bind. The first missing id throws a NullPointerException that
 * names that resource.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;
import com.youth.banner.Banner;

public final class ActBlackHouseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView bannerCard;

    /**
     * This field is a nested binding rather than a view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final BaseToolbar2Binding baseToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * The parameter names follow the layout ids (recy_view, smart_rl, statelayout), while the
     * fields use longer names. Search the layout by the id names.
     */
    public ActBlackHouseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull CardView bannerCard, @NonNull BaseToolbar2Binding baseToolbar,
            @NonNull RecyclerView recyView, @NonNull SmartRefreshLayout smartRl,
            @NonNull StateLayout statelayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerCard = bannerCard;
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyView;
        this.smartRefreshLayout = smartRl;
        this.stateLayout = statelayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActBlackHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBlackHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.act_black_house, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, after
            // inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBlackHouseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_card;
            CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) {
                break missingId;
            }

            id = R.id.base_toolbar;
            // The view is fetched as a plain View because only the nested binding needs its
            // concrete type.
            View baseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbar == null) {
                break missingId;
            }
            // The nested binding is built before recy_view, smart_rl and statelayout are checked,
            // so it is created even when one of those later lookups fails.
            BaseToolbar2Binding binding__baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

            id = R.id.recy_view;
            RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
            if (recyView == null) {
                break missingId;
            }

            id = R.id.smart_rl;
            SmartRefreshLayout smartRl = ViewBindings.findChildViewById(rootView, id);
            if (smartRl == null) {
                break missingId;
            }

            id = R.id.statelayout;
            StateLayout statelayout = ViewBindings.findChildViewById(rootView, id);
            if (statelayout == null) {
                break missingId;
            }

            // This cast requires the view passed to bind to be a LinearLayout.
            return new ActBlackHouseBinding((LinearLayout) rootView, banner, bannerCard,
                    binding__baseToolbar, recyView, smartRl, statelayout);
        }
        // id still holds the last id tried, which is the first one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
