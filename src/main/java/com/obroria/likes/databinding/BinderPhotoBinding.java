/*
 * Binds a photo layout whose LinearLayout root contains one ZoomImageView. Both inflate overloads
 * create the tree unattached, add it to the parent when asked, and pass the root to bind, which
 * requires the binder_photo view and throws otherwise.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.ZoomImageView;
import com.obroria.likes.R;

public final class BinderPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZoomImageView binderPhoto;

  public BinderPhotoBinding(@NonNull LinearLayout rootView, @NonNull ZoomImageView binderPhoto) {
    this.rootView = rootView;
    this.binderPhoto = binderPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPhotoBinding bind(@NonNull View rootView) {
    // The search covers the root's descendants; a missing view produces a NullPointerException
    // whose message ends with the full resource name of binder_photo.
    ZoomImageView binderPhoto = ViewBindings.findChildViewById(rootView, R.id.binder_photo);
    if (binderPhoto == null) {
      String missingId = rootView.getResources().getResourceName(R.id.binder_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so the layout's top view must be of that type.
    return new BinderPhotoBinding((LinearLayout) rootView, binderPhoto);
  }
}
