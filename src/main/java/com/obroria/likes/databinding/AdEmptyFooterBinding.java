/*
 * Abstract binding for the ad_empty_footer layout, whose only exposed view is the root
 * FrameLayout. The static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given. They inflate or bind with the ad_empty_footer layout id through
 * ViewDataBinding and cast the result to this type.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdEmptyFooterBinding extends ViewDataBinding {

    /**
     * Holds the root of the layout, which the subclass also uses for its tag handling.
     */
    @NonNull
    public final FrameLayout rootView;

    public AdEmptyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    @NonNull
    public static AdEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return (AdEmptyFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_empty_footer, null, false,
                component);
    }

    @NonNull
    public static AdEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdEmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (AdEmptyFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_empty_footer, root, attachToRoot,
                component);
    }

    public static AdEmptyFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdEmptyFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from ad_empty_footer.
        return (AdEmptyFooterBinding) ViewDataBinding.bind(component, view, R.layout.ad_empty_footer);
    }
}
