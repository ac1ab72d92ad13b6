/*
 * View binding for banner_image, whose root is itself an ImageView. Both fields hold that same
 * view. The inflate methods always end in bindView.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class BannerImageBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView rootImage;

    public BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootImage = rootView;
        this.imageView = image;
    }

    @NonNull
    public static BannerImageBinding bindView(@NonNull View rootView) {
        // A null view gets an explicit NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not an ImageView throws ClassCastException here.
            ImageView imageView = (ImageView)rootView;
            return new BannerImageBinding(imageView, imageView);
        }
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is done
        // separately below.
        View view = inflater.inflate(R.layout.banner_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(view);
        }

        return bindView(view);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootImage;
    }
}
