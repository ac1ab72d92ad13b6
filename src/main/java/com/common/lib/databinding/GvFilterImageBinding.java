/*
 * Binds the gv_filter_image layout, whose root is a SquareRelativeLayout holding the image, a
 * delete icon and a duration text. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the three children by id in order and throws on the first one that is
 * missing.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout root;
    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView durationText;

    public GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
        root = rootView;
        filterImage = fiv;
        deleteIcon = ivDel;
        durationText = tvDuration;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        // id is assigned before each lookup, so breaking out keeps the id that failed. For
        // instance, if fiv is present but iv_del is absent, the message names iv_del and
        // tv_duration is never searched.
        missingId:
                {
                    id = R.id.fiv;
                    ImageView fiv = ViewBindings.findChildViewById(rootView, id);
                    if (fiv == null) {
                        break missingId;
                    }

                    id = R.id.iv_del;
                    ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
                    if (ivDel == null) {
                        break missingId;
                    }

                    id = R.id.tv_duration;
                    TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                    if (tvDuration == null) {
                        break missingId;
                    }

                    // The cast throws ClassCastException when the inflated root is not a
                    // SquareRelativeLayout.
                    return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
                }
        // The resource name makes the missing view readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
