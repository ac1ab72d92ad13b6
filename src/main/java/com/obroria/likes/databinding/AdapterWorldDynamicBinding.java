/*
 * Data-binding holder for the adapter_world_dynamic layout that exposes a play button, a round
 * avatar, a cover image and a nickname text. The static factories either bind an existing view or
 * inflate the layout. They all route through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal and cast the result back to this type. The overloads that take
 * no component fill it in from DataBindingUtil.getDefaultComponent.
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

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public abstract class AdapterWorldDynamicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView nicknameText;

    /**
     * Argument order here is play button, avatar, cover, nickname; the subclass must pass its
     * mapped views in exactly this order.
     */
    public AdapterWorldDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnPlay, CircleImageView imgAvatar, ImageView imgCover, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = btnPlay;
        this.avatarImage = imgAvatar;
        this.coverImage = imgCover;
        this.nicknameText = tvNickname;
    }

    /**
     * Use this for a view already inflated from adapter_world_dynamic.
     */
    public static AdapterWorldDynamicBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterWorldDynamicBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (AdapterWorldDynamicBinding)ViewDataBinding.bind(component, view, R.layout.adapter_world_dynamic);
    }
    /**
     * Inflates detached: there is no parent and nothing is attached.
     */
    @NonNull

    public static AdapterWorldDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterWorldDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_world_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterWorldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null for the new tree to be added to it.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root view gets no layout params from a parent.
        return (AdapterWorldDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_world_dynamic, (ViewGroup)null, false, component);
    }
}
