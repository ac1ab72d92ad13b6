/*
 * Abstract binding for the ad_super_attention layout, holding a CircleImageView, an ImageView and
 * two TextViews. Its static inflate and bind overloads pass the ad_super_attention layout id to
 * ViewDataBinding and fill in DataBindingUtil's default component when the caller gives none. The
 * result is cast to this type, and a subclass supplies the views to the constructor.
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

public abstract class AdSuperAttentionBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imgAvatar;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * imgAvatar is typed as the library's CircleImageView, so the view passed in must be of that
     * class.
     */
    public AdSuperAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView imgAvatar, ImageView imgPhoto, TextView tvContent, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgPhoto = imgPhoto;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdSuperAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdSuperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the tree is inflated detached and the caller attaches it.
        return (AdSuperAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_super_attention, null,
                false, component);
    }

    @NonNull
    public static AdSuperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdSuperAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // With a parent, attachToRoot decides whether the tree is added to it or only takes its
        // layout parameters.
        return (AdSuperAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_super_attention, root, attachToRoot,
                component);
    }

    public static AdSuperAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdSuperAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for the view to belong to ad_super_attention.
        return (AdSuperAttentionBinding) ViewDataBinding.bind(component, view, R.layout.ad_super_attention);
    }
}
