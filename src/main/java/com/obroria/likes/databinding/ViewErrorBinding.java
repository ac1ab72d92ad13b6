/*
 * Wraps the view_error layout, a FrameLayout root with a LinearLayout and an ImageView inside, in
 * final typed fields. inflate creates the tree and defers to bind. bind looks up each required
 * child by id and throws rather than return a binding with a null field.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final ImageView errorImageView;

  public ViewErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorContent,
      @NonNull ImageView errorImageView) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorImageView = errorImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      // This runs after inflation so that the returned root, not the parent, is what bind wraps. A
      // null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Lookups run as error_content, then errorImageView, so a layout missing both reports
    // error_content.
    missingId: {
      id = R.id.error_content;
      LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ViewErrorBinding((FrameLayout) rootView, errorContent, errorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
