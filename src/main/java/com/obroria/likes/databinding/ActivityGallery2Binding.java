/*
 * Binds the activity_gallery2 layout, whose root is a CoordinatorLayout holding two ImageViews, a
 * PhotoView and a RelativeLayout. There is no nested binding, so bind only performs four id
 * lookups and passes the results to the constructor. The inflate overloads create the tree and
 * then rely on bind for every reference the caller sees.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.obroria.likes.R;

public final class ActivityGallery2Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final PhotoView subscalimg;

  @NonNull
  public final RelativeLayout toolbarTitle;

  /**
   * btnCancel and btnSure share the type ImageView and sit next to each other, so swapping them
   * compiles but binds each field to the other view.
   */
  public ActivityGallery2Binding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ImageView btnSure, @NonNull PhotoView subscalimg,
      @NonNull RelativeLayout toolbarTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.subscalimg = subscalimg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallery2Binding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Lookups run in the order btn_cancel, btn_sure, subscalimg, toolbar_title; the first one
    // missing stops the block, leaving id set to it.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ImageView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.subscalimg;
      PhotoView subscalimg = ViewBindings.findChildViewById(rootView, id);
      if (subscalimg == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root of activity_gallery2 must be a CoordinatorLayout; another root type fails here
      // with a ClassCastException.
      return new ActivityGallery2Binding((CoordinatorLayout) rootView, btnCancel, btnSure,
          subscalimg, toolbarTitle);
    }
    // A missing subscalimg, for example, produces a message ending in
    // com.obroria.likes:id/subscalimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
