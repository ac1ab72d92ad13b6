/*
 * Binds the item_grallery layout, whose root is a NestedScrollView holding an AutoImageView and a
 * FrameLayout with id rootview. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children in order and throws, naming the first missing one. The
 * fields root and nestedScrollView always refer to the same object.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;
import com.common.lib.kit.gallery.AutoImageView;

public final class ItemGralleryBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final AutoImageView image;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final FrameLayout container;

    public ItemGralleryBinding(@NonNull NestedScrollView rootView, @NonNull AutoImageView imgage, @NonNull NestedScrollView nestedscrollview, @NonNull FrameLayout rootview) {
        root = rootView;
        image = imgage;
        nestedScrollView = nestedscrollview;
        container = rootview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ItemGralleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGralleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grallery, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemGralleryBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        missingId:
                {
                    id = R.id.imgage;
                    AutoImageView imgage = ViewBindings.findChildViewById(rootView, id);
                    if (imgage == null) {
                        break missingId;
                    }

                    // No lookup is made for this view: it is the root itself, cast to
                    // NestedScrollView. That is why the field holds the same object as root.
                    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

                    // A miss here throws with the rootview id, because the cast above does not
                    // change id.
                    id = R.id.rootview;
                    FrameLayout rootview = ViewBindings.findChildViewById(rootView, id);
                    if (rootview == null) {
                        break missingId;
                    }

                    // The binding is built only after both lookups succeed.
                    return new ItemGralleryBinding((NestedScrollView) rootView, imgage, nestedScrollView, rootview);
                }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
