/*
 * Binds a photo-tip layout: a FrameLayout root holding two ImageViews, the photo and a view_stop
 * image. bind resolves them by id in that order inside a labelled block, and any miss jumps to a
 * single throw that names the absent resource.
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

import com.obroria.likes.R;

public final class BinderPhototipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView binderPhoto;

  @NonNull
  public final ImageView viewStop;

  public BinderPhototipBinding(@NonNull FrameLayout rootView, @NonNull ImageView binderPhoto,
      @NonNull ImageView viewStop) {
    this.rootView = rootView;
    this.binderPhoto = binderPhoto;
    this.viewStop = viewStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPhototipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPhototipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout's own root because attaching is deferred; passing attachToParent
    // as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.binder_phototip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPhototipBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that failed; with
    // binder_photo present and view_stop missing, the message names view_stop.
    int id;
    missingId: {
      id = R.id.binder_photo;
      ImageView binderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (binderPhoto == null) {
        break missingId;
      }

      id = R.id.view_stop;
      ImageView viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      return new BinderPhototipBinding((FrameLayout) rootView, binderPhoto, viewStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
