/*
 * View binding for the adapter_banner_item layout, whose RelativeLayout root holds a CardView and
 * a Banner. Both inflate overloads end in bind, which looks up the two children by id and throws
 * if either is absent, so a returned binding always holds non-null views.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.youth.banner.Banner;

public final class AdapterBannerItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView bannerCard;

    @NonNull
    public final RelativeLayout bannerRootLayout;

    @NonNull
    public final Banner banner;

    /**
     * When built by bind, rootView and bannerRootLayout are the same RelativeLayout object.
     */
    public AdapterBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView binderBannerCv,
        @NonNull RelativeLayout binderBannerRootview, @NonNull Banner binerBanner) {
        this.rootView = rootView;
        this.bannerCard = binderBannerCv;
        this.bannerRootLayout = binderBannerRootview;
        this.banner = binerBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards still gives the root
        // layout params from parent. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still holding the view that was not found, so the
        // message below names that id. For example, a missing banner breaks with id set to
        // R.id.biner_banner.
        missingId: {
            id = R.id.binder_banner_cv;
            CardView binderBannerCv = ViewBindings.findChildViewById(rootView, id);
            if (binderBannerCv == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws.
            RelativeLayout binderBannerRootview = (RelativeLayout) rootView;

            id = R.id.biner_banner;
            Banner binerBanner = ViewBindings.findChildViewById(rootView, id);
            if (binerBanner == null) {
                break missingId;
            }

            return new AdapterBannerItemBinding((RelativeLayout) rootView, binderBannerCv, binderBannerRootview,
                binerBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
