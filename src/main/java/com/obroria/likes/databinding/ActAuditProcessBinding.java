/*
 * Holds typed, final references to the 25 required views of act_audit_process. bind looks up each
 * view by id below the given root and builds an instance only when every lookup succeeds. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then call bind, so every path runs the same lookups. The first missing id ends the walk with a
 * NullPointerException that names that resource. The root itself must be a ConstraintLayout,
 * because bind casts it.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.common.lib.kit.view.ChangeButtonView;
import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActAuditProcessBinding implements ViewBinding {
    /**
     * This is the view passed to bind and returned by getRoot, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout baseCollapstoolabr;

    @NonNull
    public final Toolbar baseToolbar;

    @NonNull
    public final AppBarLayout baseToolbarAppbar;

    @NonNull
    public final ImageButton baseToolbarBack;

    @NonNull
    public final TextView baseToolbarLeftTv;

    @NonNull
    public final IEditText baseToolbarSearch;

    @NonNull
    public final TextView baseToolbarTitle;

    @NonNull
    public final TextView btnLook;

    /**
     * Unlike btnLook, this is a ChangeButtonView rather than a TextView.
     */
    @NonNull
    public final ChangeButtonView btnLookResult;

    @NonNull
    public final TextView btnOpen;

    @NonNull
    public final ChangeButtonView btnPay;

    @NonNull
    public final TextView btnSystem;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout llWx;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvAuthTime;

    /**
     * tvLine1 and tvLine2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View tvLine1;

    @NonNull
    public final View tvLine2;

    @NonNull
    public final TextView tvUthFinish;

    @NonNull
    public final TextView tvUthIng;

    @NonNull
    public final TextView tvUthSumbit;

    /**
     * The constructor stores its arguments as given and checks nothing. Code that builds an
     * instance without going through bind must supply non-null views itself.
     */
    public ActAuditProcessBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollapsingToolbarLayout baseCollapstoolabr, @NonNull Toolbar baseToolbar,
            @NonNull AppBarLayout baseToolbarAppbar, @NonNull ImageButton baseToolbarBack,
            @NonNull TextView baseToolbarLeftTv, @NonNull IEditText baseToolbarSearch,
            @NonNull TextView baseToolbarTitle, @NonNull TextView btnLook,
            @NonNull ChangeButtonView btnLookResult, @NonNull TextView btnOpen,
            @NonNull ChangeButtonView btnPay, @NonNull TextView btnSystem,
            @NonNull ImageView imageView, @NonNull ConstraintLayout llWx, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView tvAuthTime, @NonNull View tvLine1,
            @NonNull View tvLine2, @NonNull TextView tvUthFinish, @NonNull TextView tvUthIng,
            @NonNull TextView tvUthSumbit) {
        this.rootView = rootView;
        this.baseCollapstoolabr = baseCollapstoolabr;
        this.baseToolbar = baseToolbar;
        this.baseToolbarAppbar = baseToolbarAppbar;
        this.baseToolbarBack = baseToolbarBack;
        this.baseToolbarLeftTv = baseToolbarLeftTv;
        this.baseToolbarSearch = baseToolbarSearch;
        this.baseToolbarTitle = baseToolbarTitle;
        this.btnLook = btnLook;
        this.btnLookResult = btnLookResult;
        this.btnOpen = btnOpen;
        this.btnPay = btnPay;
        this.btnSystem = btnSystem;
        this.imageView = imageView;
        this.llWx = llWx;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvAuthTime = tvAuthTime;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvUthFinish = tvUthFinish;
        this.tvUthIng = tvUthIng;
        this.tvUthSumbit = tvUthSumbit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }

    @NonNull
    public static ActAuditProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAuditProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because passing true would make inflate return the
        // parent instead of the layout's own root. The parent still supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.act_audit_process, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a lookup fails the exception comes after the
        // view has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActAuditProcessBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this block to the error path. The return inside is
        // reached only when all 25 lookups succeed.
        missingId: {
            id = R.id.base_collapstoolabr;
            // findChildViewById searches below rootView, and its result is cast to the type of the
            // variable. A view with the right id but the wrong class therefore throws
            // ClassCastException instead of taking the missing-id path.
            CollapsingToolbarLayout baseCollapstoolabr = ViewBindings.findChildViewById(rootView, id);
            if (baseCollapstoolabr == null) {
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
                // Lookups run in this fixed order, so only the first gap is reported. For example,
                // if base_toolbar_back is absent, the first three lookups succeed, id still holds
                // R.id.base_toolbar_back at the break, and the message names that id.
                break missingId;
            }

            id = R.id.base_toolbar_left_tv;
            TextView baseToolbarLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarLeftTv == null) {
                break missingId;
            }

            id = R.id.base_toolbar_search;
            IEditText baseToolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarSearch == null) {
                break missingId;
            }

            id = R.id.base_toolbar_title;
            TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarTitle == null) {
                break missingId;
            }

            id = R.id.btn_look;
            TextView btnLook = ViewBindings.findChildViewById(rootView, id);
            if (btnLook == null) {
                break missingId;
            }

            id = R.id.btn_look_result;
            ChangeButtonView btnLookResult = ViewBindings.findChildViewById(rootView, id);
            if (btnLookResult == null) {
                break missingId;
            }

            id = R.id.btn_open;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            ChangeButtonView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_system;
            TextView btnSystem = ViewBindings.findChildViewById(rootView, id);
            if (btnSystem == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            // llWx is a ConstraintLayout nested below the root and found by its own id, separate
            // from rootView.
            ConstraintLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_auth_time;
            TextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthTime == null) {
                break missingId;
            }

            id = R.id.tv_line_1;
            View tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line_2;
            View tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tv_uth_finish;
            TextView tvUthFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvUthFinish == null) {
                break missingId;
            }

            id = R.id.tv_uth_ing;
            TextView tvUthIng = ViewBindings.findChildViewById(rootView, id);
            if (tvUthIng == null) {
                break missingId;
            }

            id = R.id.tv_uth_sumbit;
            TextView tvUthSumbit = ViewBindings.findChildViewById(rootView, id);
            if (tvUthSumbit == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view passed to bind is not a
            // ConstraintLayout, even if every child was found.
            return new ActAuditProcessBinding((ConstraintLayout) rootView, baseCollapstoolabr,
                    baseToolbar, baseToolbarAppbar, baseToolbarBack, baseToolbarLeftTv,
                    baseToolbarSearch, baseToolbarTitle, btnLook, btnLookResult, btnOpen, btnPay,
                    btnSystem, imageView, llWx, textView, textView2, textView3, textView4, textView5,
                    tvAuthTime, tvLine1, tvLine2, tvUthFinish, tvUthIng, tvUthSumbit);
        }
        // Turns the saved numeric id into its full resource name, in package:id/name form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a plain NullPointerException, so callers that want to catch it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
