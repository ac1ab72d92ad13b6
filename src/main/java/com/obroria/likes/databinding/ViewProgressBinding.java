/*
 * Binds the view_progress layout, whose root LinearLayout also serves as the progressContent
 * field, together with a TextView and a ProgressBar. inflate builds the tree and hands it to bind.
 * bind resolves the two children by id and throws if either is missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressContent;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar progressWheel;

  public ViewProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressContent,
      @NonNull TextView progressTextView, @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.progressTextView = progressTextView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // progressContent is the root itself, cast rather than looked up, so it can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup.
      LinearLayout progressContent = (LinearLayout) rootView;

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // rootView and progressContent end up as the same object, so changes made through either
      // field affect the same view.
      return new ViewProgressBinding((LinearLayout) rootView, progressContent, progressTextView,
          progressWheel);
    }
    // id always holds one of the two looked-up ids at this point, because progressContent never
    // assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
