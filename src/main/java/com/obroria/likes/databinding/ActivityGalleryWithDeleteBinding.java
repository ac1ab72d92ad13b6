/*
 * Binds the activity_gallery_with_delete layout: a FrameLayout root holding two ImageViews, a
 * TextView and a GalleryViewPager. It reuses the ids btn_back, gallery_pager and
 * gallery_viewPager, and adds gallery_delete. The inflate overloads create the tree and hand it to
 * bind, which looks up all four ids in order and either builds the instance or throws naming the
 * first one missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.kit.gallery.GalleryViewPager;
import com.obroria.likes.R;

public final class ActivityGalleryWithDeleteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The one view this layout adds, found under gallery_delete; bind checks it second, right after
   * btn_back.
   */
  @NonNull
  public final ImageView galleryDelete;

  @NonNull
  public final TextView galleryPager;

  @NonNull
  public final GalleryViewPager galleryViewPager;

  /**
   * btnBack and galleryDelete are both ImageView and adjacent, so swapping them compiles but binds
   * each field to the other view; no argument is checked for null.
   */
  public ActivityGalleryWithDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView galleryDelete,
      @NonNull TextView galleryPager, @NonNull GalleryViewPager galleryViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.galleryDelete = galleryDelete;
    this.galleryPager = galleryPager;
    this.galleryViewPager = galleryViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only provides layout parameters; when it is true, the
    // view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.activity_gallery_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryWithDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // If both gallery_delete and gallery_pager are absent, the block breaks at gallery_delete and
    // the message names only that id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gallery_delete;
      ImageView galleryDelete = ViewBindings.findChildViewById(rootView, id);
      if (galleryDelete == null) {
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

      // Unlike the other gallery binding, this cast needs a FrameLayout root; a CoordinatorLayout
      // root would fail here with a ClassCastException.
      return new ActivityGalleryWithDeleteBinding((FrameLayout) rootView, btnBack, galleryDelete,
          galleryPager, galleryViewPager);
    }
    // The message ends with the full resource name, for example com.obroria.likes:id/gallery_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
