/*
 * Abstract binding for the ad_dating_filter layout, exposing one TextView. Its static inflate and
 * bind overloads supply DataBindingUtil's default component when none is given. They pass the
 * ad_dating_filter layout id to ViewDataBinding and cast the result back to this type.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdDatingFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0.
     */
    public AdDatingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AdDatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdDatingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller gets the root back unattached and must
        // add it to a view hierarchy itself.
        return (AdDatingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_dating_filter, null, false,
                component);
    }

    @NonNull
    public static AdDatingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdDatingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // When root is given and attachToRoot is true, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return (AdDatingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_dating_filter, root, attachToRoot,
                component);
    }

    public static AdDatingFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdDatingFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdDatingFilterBinding) ViewDataBinding.bind(component, view, R.layout.ad_dating_filter);
    }
}
