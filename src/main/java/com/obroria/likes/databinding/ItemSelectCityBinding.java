/*
 * Binds a city-selection row of item_select_city to a LocationBean and a Boolean select flag, and
 * exposes two LableView children. The static inflate and bind methods resolve that layout and
 * return the concrete binding created for it. That binding's setters write mCity and mSelect. Its
 * executeBindings puts the city name in itemLable and drives itemActiveCity from the select flag.
 * The getters return the fields as last set, which may be null.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.LableView;
import com.obroria.likes.R;
import com.obroria.likes.model.LocationBean;

public abstract class ItemSelectCityBinding extends ViewDataBinding {

    /**
     * The subclass drives this view from the select flag, not from the city.
     */
    @NonNull
    public final LableView itemActiveCity;

    /**
     * Shows the city name, and receives null text when the city is null.
     */
    @NonNull
    public final LableView itemLable;

    @Bindable
    public LocationBean mCity;

    /**
     * Boxed so it can be null; the subclass unboxes null as false.
     */
    @Bindable
    public Boolean mSelect;

    /**
     * The views arrive already located; the subclass passes them in from its mapped view array.
     */
    public ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LableView itemActiveCity, LableView itemLable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActiveCity = itemActiveCity;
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

    @NonNull
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemSelectCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_city, null, false, component);
    }

    /**
     * The cast assumes the view came from item_select_city.
     */
    public static ItemSelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectCityBinding) ViewDataBinding.bind(component, view, R.layout.item_select_city);
    }

}
