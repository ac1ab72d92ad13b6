/*
 * Binds the dynamic-video screen layout, a FrameLayout root containing the btnRecod ImageView and
 * a cameraPreview FrameLayout. inflate creates the view tree and delegates to bind. bind resolves
 * both children by id and returns a binding that holds direct references to them, so callers avoid
 * repeated lookups.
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

public final class ActivityDynamicVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnRecod;

  @NonNull
  public final FrameLayout cameraPreview;

  public ActivityDynamicVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRecod,
      @NonNull FrameLayout cameraPreview) {
    this.rootView = rootView;
    this.btnRecod = btnRecod;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null result breaks out of this labeled block with id
    // still set to the failing lookup, so the exception names the first missing view. For example,
    // if both are absent, only btn_recod is reported.
    missingId: {
      id = R.id.btn_recod;
      ImageView btnRecod = ViewBindings.findChildViewById(rootView, id);
      if (btnRecod == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new ActivityDynamicVideoBinding((FrameLayout) rootView, btnRecod, cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
