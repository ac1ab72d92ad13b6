/*
 * Abstract binding for the ad_photo layout with four ImageView fields; unlike AdCoverVideoBinding
 * it has no imgIng. Every inflate and bind overload ends at ViewDataBinding with
 * R.layout.ad_photo, taking DataBindingUtil's default component when the caller passes none. The
 * result is cast to this type.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgPlay;

    /**
     * The four views are stored once as final fields; callers reach the layout's views through
     * these after inflate or bind.
     */
    public AdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAdd, ImageView imgCover, ImageView imgPhoto, ImageView imgPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgCover = imgCover;
        this.imgPhoto = imgPhoto;
        this.imgPlay = imgPlay;
    }

    @NonNull
    public static AdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false for attachToRoot returns the tree unattached.
        return (AdPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_photo, null, false, component);
    }

    @NonNull
    public static AdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (AdPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_photo, root, attachToRoot,
                component);
    }

    public static AdPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works on a view already inflated from ad_photo, and the cast to AdPhotoBinding
        // relies on that.
        return (AdPhotoBinding) ViewDataBinding.bind(component, view, R.layout.ad_photo);
    }
}
