/*
 * Binds the binder_add_photo layout: a FrameLayout root holding a text view and a ZoomImageView.
 * inflate delegates to bind. bind requires binder_bg and then binder_photo, and throws a
 * NullPointerException naming whichever is missing first. The root is exposed twice, as rootView
 * and as binderRootview.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.ZoomImageView;
import com.obroria.likes.R;

public final class BinderAddPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView binderBg;

  @NonNull
  public final ZoomImageView binderPhoto;

  /**
   * This is the same FrameLayout as rootView; bind takes it from a cast, not a lookup.
   */
  @NonNull
  public final FrameLayout binderRootview;

  /**
   * Assigns the references without checks; bind ensures they are present.
   */
  public BinderAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView binderBg,
      @NonNull ZoomImageView binderPhoto, @NonNull FrameLayout binderRootview) {
    this.rootView = rootView;
    this.binderBg = binderBg;
    this.binderPhoto = binderPhoto;
    this.binderRootview = binderRootview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. addView
    // below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it at the missing one. If binder_bg is
    // absent, binder_photo is never searched.
    missingId: {
      id = R.id.binder_bg;
      TextView binderBg = ViewBindings.findChildViewById(rootView, id);
      if (binderBg == null) {
        break missingId;
      }

      id = R.id.binder_photo;
      ZoomImageView binderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (binderPhoto == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after both
      // children were found.
      FrameLayout binderRootview = (FrameLayout) rootView;

      return new BinderAddPhotoBinding((FrameLayout) rootView, binderBg, binderPhoto,
          binderRootview);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
