/*
 * Binds the activity_identification_videopreview layout: a FrameLayout root and the 2 views that
 * its screen reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Binding whose root is a FrameLayout. It holds btnBack and a SurfaceView, and bind requires both.
 */
public final class ActivityIdentificationVideopreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Found under R.id.surface_view and stored as a SurfaceView. A view of another type under that
   * id makes bind throw a ClassCastException.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityIdentificationVideopreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationVideopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationVideopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when a parent is given, so the root takes the parent's layout
    // parameters. A true attachToParent then adds it, and a null parent at that point throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_identification_videopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationVideopreviewBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is searched first. If it is absent, the search stops before surface_view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, unlike the LinearLayout roots of the other
      // bindings.
      return new ActivityIdentificationVideopreviewBinding((FrameLayout) rootView, btnBack,
      surfaceView);
    }
    // Example: the root has btn_back but no surface_view. Then id is R.id.surface_view and the
    // message ends in id/surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
