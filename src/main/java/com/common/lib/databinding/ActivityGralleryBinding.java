/*
 * Holds direct references to the views of the activity_grallery layout: its ConstraintLayout root,
 * the back button, the GalleryRecyclerView, the page number text and the ViewPager2. The inflate
 * overloads inflate the layout and pass its root to bind. Callers can also call bind on a view
 * they already inflated. bind resolves each child by id in a fixed order and returns a binding
 * only when all four are present.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.lib.R;
import com.common.lib.kit.gallery.GalleryRecyclerView;

public final class ActivityGralleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final GalleryRecyclerView rvSmall;
    @NonNull
    public final TextView pageNumberText;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityGralleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull GalleryRecyclerView rvSmall, @NonNull TextView tvPageNumber, @NonNull ViewPager2 viewPager2) {
        root = rootView;
        this.btnBack = btnBack;
        this.rvSmall = rvSmall;
        pageNumberText = tvPageNumber;
        viewPager = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGralleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. The false flag
        // stops the inflater from attaching, so the root joins parent on the next line only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_grallery, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityGralleryBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        // Each lookup sets id just before searching, so a break leaves the failing view's id
        // behind. For example, if btn_back and rv_small are found but tv_page_number is not, the
        // throw below reports tv_page_number and ignores viewPager2.
        missingId:
                {
                    id = R.id.btn_back;
                    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                    if (backButton == null) {
                        break missingId;
                    }

                    id = R.id.rv_small;
                    GalleryRecyclerView smallRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (smallRecyclerView == null) {
                        break missingId;
                    }

                    id = R.id.tv_page_number;
                    TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
                    if (pageNumberText == null) {
                        break missingId;
                    }

                    id = R.id.viewPager2;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager == null) {
                        break missingId;
                    }

                    // Reached only after every lookup succeeded; the cast throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    return new ActivityGralleryBinding((ConstraintLayout) rootView, backButton, smallRecyclerView, pageNumberText, viewPager);
                }
        // Converting the numeric id to its resource name makes the exception message name the
        // missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
