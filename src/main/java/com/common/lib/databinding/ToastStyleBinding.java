/*
 * Binds the toast_style layout: a RelativeLayout root with one TextView, toast_content. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds that single child or
 * throws, naming its id.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;

public final class ToastStyleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView contentText;

    public ToastStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastContent) {
        root = rootView;
        contentText = toastContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_style, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ToastStyleBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        // With only one required child, a break here always means toast_content was not found, so
        // id still holds that view.
        missingId:
                {
                    id = R.id.toast_content;
                    TextView toastContent = ViewBindings.findChildViewById(rootView, id);
                    if (toastContent == null) {
                        break missingId;
                    }

                    // The cast throws ClassCastException if the inflated root is not a
                    // RelativeLayout.
                    return new ToastStyleBinding((RelativeLayout) rootView, toastContent);
                }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
