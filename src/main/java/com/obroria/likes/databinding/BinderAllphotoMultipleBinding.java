/*
 * Binds binder_allphoto_multiple, a FrameLayout root holding a ZoomImageView, a check ImageView
 * and an inner FrameLayout. inflate delegates to bind. bind resolves binder_photo, btn_check and
 * fl_shadew in that order. It returns the instance only when all three exist; otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.ZoomImageView;
import com.obroria.likes.R;

public final class BinderAllphotoMultipleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZoomImageView binderPhoto;

  @NonNull
  public final ImageView btnCheck;

  /**
   * This view is found by id under the root, unlike rootView, which is the root itself.
   */
  @NonNull
  public final FrameLayout flShadew;

  /**
   * Assigns the references without checks; bind is what guarantees none of them is null.
   */
  public BinderAllphotoMultipleBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView binderPhoto, @NonNull ImageView btnCheck,
      @NonNull FrameLayout flShadew) {
    this.rootView = rootView;
    this.binderPhoto = binderPhoto;
    this.btnCheck = btnCheck;
    this.flShadew = flShadew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAllphotoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAllphotoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only lends layout params. addView attaches
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_allphoto_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAllphotoMultipleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If btn_check is missing, binder_photo is found, id stays
    // at btn_check, the error names it, and fl_shadew is never searched.
    missingId: {
      id = R.id.binder_photo;
      ZoomImageView binderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (binderPhoto == null) {
        break missingId;
      }

      id = R.id.btn_check;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.fl_shadew;
      FrameLayout flShadew = ViewBindings.findChildViewById(rootView, id);
      if (flShadew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout, checked only
      // after all three children are found.
      return new BinderAllphotoMultipleBinding((FrameLayout) rootView, binderPhoto, btnCheck,
          flShadew);
    }
    // getResourceName gives the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
