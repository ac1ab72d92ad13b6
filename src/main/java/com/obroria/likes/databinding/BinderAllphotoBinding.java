/*
 * Binds the binder_allphoto layout, a LinearLayout root with one required ZoomImageView. inflate
 * hands the tree to bind, which fails with a NullPointerException naming binder_photo if that view
 * is absent.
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

public final class BinderAllphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZoomImageView binderPhoto;

  public BinderAllphotoBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView binderPhoto) {
    // Stores both references without checks; bind guarantees the photo view exists.
    this.rootView = rootView;
    this.binderPhoto = binderPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAllphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAllphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params because attach is always false here. addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_allphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAllphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever name binder_photo.
      id = R.id.binder_photo;
      ZoomImageView binderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (binderPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BinderAllphotoBinding((LinearLayout) rootView, binderPhoto);
    }
    // getResourceName converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
