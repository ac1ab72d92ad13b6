/*
 * Binds the activity_gallery layout, a CoordinatorLayout root holding an ImageView, a TextView and
 * a GalleryViewPager. The inflate overloads create the tree and pass it to bind, which resolves
 * the three ids in order and constructs the instance. If any id is missing, bind throws instead of
 * returning.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.kit.gallery.GalleryViewPager;
import com.obroria.likes.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A TextView found under gallery_pager; the GalleryViewPager below uses gallery_viewPager, so
   * the two ids differ only in their suffix and must not be confused when editing bind.
   */
  @NonNull
  public final TextView galleryPager;

  @NonNull
  public final GalleryViewPager galleryViewPager;

  public ActivityGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView galleryPager, @NonNull GalleryViewPager galleryViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.galleryPager = galleryPager;
    this.galleryViewPager = galleryViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added afterwards, and only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // btn_back is checked first, then gallery_pager, then gallery_viewPager; a break leaves id at
    // the first one that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      TextView galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_viewPager;
      GalleryViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root type fails with a
      // ClassCastException here.
      return new ActivityGalleryBinding((CoordinatorLayout) rootView, btnBack, galleryPager,
          galleryViewPager);
    }
    // getResourceName turns the int into its full name, for example
    // com.obroria.likes:id/gallery_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
