/*
 * Abstract binding for the ad_cover_video layout: it holds five ImageView fields and offers static
 * inflate and bind entry points that all reach ViewDataBinding with that layout id. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Every path therefore ends in inflateInternal or ViewDataBinding.bind,
 * and the result is cast back to this type.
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

public abstract class AdCoverVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgIng;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgPlay;

    /**
     * Fields are filled only here and are final; the subclass passes the views it found in the
     * inflated tree, in this parameter order.
     */
    public AdCoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAdd, ImageView imgCover, ImageView imgIng, ImageView imgPhoto, ImageView imgPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgCover = imgCover;
        this.imgIng = imgIng;
        this.imgPhoto = imgPhoto;
        this.imgPlay = imgPlay;
    }

    @NonNull
    public static AdCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned detached and
        // the caller must add it to a hierarchy.
        return (AdCoverVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_cover_video, null, false,
                component);
    }

    @NonNull
    public static AdCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (AdCoverVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_cover_video, root, attachToRoot,
                component);
    }

    public static AdCoverVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdCoverVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view was made for ad_cover_video.
        return (AdCoverVideoBinding) ViewDataBinding.bind(component, view, R.layout.ad_cover_video);
    }
}
