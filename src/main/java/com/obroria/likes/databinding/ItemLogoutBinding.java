/*
 * Binds the item_logout layout to a TextState value, held in mState and read back through
 * getState. The static inflate and bind methods resolve that layout resource and return the
 * concrete binding created for it. That subclass implements setState and pushes the state's text
 * and selection into the row's root view. The layout has no bound child views, so only the local
 * field count reaches the constructor.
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

import com.obroria.likes.R;
import com.obroria.likes.model.TextState;

public abstract class ItemLogoutBinding extends ViewDataBinding {

    /**
     * Backing field written by the subclass's setState. Null is allowed.
     */
    @Bindable
    public TextState mState;

    public ItemLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable TextState State);
    @Nullable
    public TextState getState() {
        return mState;
    }

    @NonNull
    public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to a parent itself.
        return (ItemLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_logout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_logout, null, false, component);
    }

    public static ItemLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_logout.
        return (ItemLogoutBinding) ViewDataBinding.bind(component, view, R.layout.item_logout);
    }

}
