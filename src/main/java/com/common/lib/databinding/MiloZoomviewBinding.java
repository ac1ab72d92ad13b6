/*
 * Binds the milo_zoomview layout, whose root is a TranslucentScrollView holding a LinearLayout
 * with id mLayoutContent. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the content layout and reuses the root as transparentScrollView, so that field and
 * root always refer to one object.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;
import com.common.lib.kit.view.scrollview.TranslucentScrollView;

public final class MiloZoomviewBinding implements ViewBinding {
    @NonNull
    public final TranslucentScrollView root;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TranslucentScrollView transparentScrollView;

    public MiloZoomviewBinding(@NonNull TranslucentScrollView rootView, @NonNull LinearLayout mLayoutContent, @NonNull TranslucentScrollView mLayoutTransSv) {
        root = rootView;
        contentLayout = mLayoutContent;
        transparentScrollView = mLayoutTransSv;
    }

    @Override
    @NonNull
    public TranslucentScrollView getRoot() {
        return root;
    }

    @NonNull
    public static MiloZoomviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiloZoomviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.milo_zoomview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MiloZoomviewBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        missingId:
                {
                    id = R.id.mLayoutContent;
                    LinearLayout mLayoutContent = ViewBindings.findChildViewById(rootView, id);
                    if (mLayoutContent == null) {
                        break missingId;
                    }

                    // The scroll view is the root itself, so it is cast, not searched. The only
                    // failure this step can cause is a ClassCastException for a root of another
                    // type.
                    TranslucentScrollView mLayoutTransSv = (TranslucentScrollView) rootView;

                    return new MiloZoomviewBinding((TranslucentScrollView) rootView, mLayoutContent, mLayoutTransSv);
                }
        // Only a missing mLayoutContent leads here, and the resource name makes that id readable
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
