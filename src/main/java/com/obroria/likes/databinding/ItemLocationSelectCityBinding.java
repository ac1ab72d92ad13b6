/*
 * Binds one row of the item_location_select_city layout to a LocationBean city and a Boolean
 * select flag, and exposes the row's itemLable text view. Callers get an instance through inflate
 * or bind, which resolve the layout resource and return the concrete subclass created for it. That
 * subclass implements the setters and pushes mCity into the label. The getters return whatever
 * those setters last stored.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;
import com.obroria.likes.model.LocationBean;

public abstract class ItemLocationSelectCityBinding extends ViewDataBinding {

    /**
     * The subclass fills this view with the city name. It arrives already located and is never
     * looked up here.
     */
    @NonNull
    public final TextView itemLable;

    /**
     * Backing field for getCity. Null is allowed, and a null city gives the label null text once
     * bound.
     */
    @Bindable
    public LocationBean mCity;

    @Bindable
    public Boolean mSelect;

    public ItemLocationSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemLable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLable = itemLable;
    }

    public abstract void setCity(@Nullable LocationBean City);
    @Nullable
    public LocationBean getCity() {
        return mCity;
    }

    public abstract void setSelect(@Nullable Boolean Select);
    @Nullable
    public Boolean getSelect() {
        return mSelect;
    }

    /**
     * Supplies the process-wide default component and delegates to the four-argument overload,
     * which inflates item_location_select_city and returns its binding.
     */
    @NonNull
    public static ItemLocationSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLocationSelectCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_location_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemLocationSelectCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_location_select_city, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_location_select_city. The cast assumes the view came
     * from that layout.
     */
    public static ItemLocationSelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLocationSelectCityBinding) ViewDataBinding.bind(component, view, R.layout.item_location_select_city);
    }

}
