/*
 * Data-binding holder for the adapter_world_datting layout that keeps its cover image and three
 * text views as final fields. Static factories either bind an already inflated view or inflate the
 * layout. Each one ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal, using the
 * component from DataBindingUtil.getDefaultComponent unless one is passed in. The result is cast
 * to this type, so the concrete binding created for this layout must extend this class.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdapterWorldDattingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView timeText;

    /**
     * Subclasses call this after mapping the view tree, passing the found child views in a fixed
     * order; _localFieldCount goes straight to ViewDataBinding.
     */
    public AdapterWorldDattingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView tvContent, TextView tvLocation, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = imgCover;
        this.contentText = tvContent;
        this.locationText = tvLocation;
        this.timeText = tvTime;
    }

    /**
     * Binds a view that is already inflated from adapter_world_datting instead of inflating a new
     * one.
     */
    public static AdapterWorldDattingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterWorldDattingBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (AdapterWorldDattingBinding)ViewDataBinding.bind(component, view, R.layout.adapter_world_datting);
    }
    /**
     * Inflates with no parent and without attaching, through inflate with a component.
     */
    @NonNull

    public static AdapterWorldDattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorldDattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterWorldDattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_world_datting, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterWorldDattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; a null root only makes sense with
        // attachToRoot false.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorldDattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflater has no parent from which to build layout params for the
        // root view.
        return (AdapterWorldDattingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_world_datting, (ViewGroup)null, false, component);
    }
}
