/*
 * Base data binding for the item_coupon layout, holding a use button and five text views for
 * limit, price, time, title and type; it declares no bindable variables. The overloads without a
 * component pass DataBindingUtil's default on to the deprecated component versions. Those inflate
 * R.layout.item_coupon or, in bindView, bind an existing view, and the library picks the concrete
 * class from the layout id.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class ItemCouponBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUse;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * The view arguments come in alphabetical order of their names, not layout order, so a
     * subclass must pass them in exactly this sequence.
     */
    public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUse
        , TextView tvLimit
        , TextView tvPrice
        , TextView tvTime
        , TextView tvTitle
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.tvLimit = tvLimit;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root also supplies layout params; when attachToRoot is true the new tree is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    public static ItemCouponBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
    }
}
