/*
 * Binds the item_small_gallery layout: a RelativeLayout root with one ImageView found by the
 * imgage id. The inflate overloads inflate the layout and pass the root to bind. container is
 * always the same object as root, so the only lookup that can fail is the image.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;

public final class ItemSmallGalleryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;

    public ItemSmallGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgage, @NonNull RelativeLayout rootview) {
        root = rootView;
        image = imgage;
        container = rootview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSmallGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_small_gallery, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemSmallGalleryBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        missingId:
                {
                    id = R.id.imgage;
                    ImageView imgage = ViewBindings.findChildViewById(rootView, id);
                    if (imgage == null) {
                        break missingId;
                    }

                    // This view is the root itself, cast rather than searched for, so it can never
                    // be reported missing. The cast throws ClassCastException when the root is not
                    // a RelativeLayout.
                    RelativeLayout rootview = (RelativeLayout) rootView;

                    return new ItemSmallGalleryBinding((RelativeLayout) rootView, imgage, rootview);
                }
        // Only imgage can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
