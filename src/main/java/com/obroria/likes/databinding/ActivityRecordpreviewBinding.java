/*
 * Binds the activity_recordpreview layout: a root FrameLayout with back and photo ImageViews, a
 * submit TextView and a SurfaceView. Both inflate overloads lead to bind. bind resolves the four
 * children by id in order and builds the instance only when all of them exist, so callers can use
 * the final fields without null checks.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityRecordpreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SurfaceView videoView;

  /**
   * The constructor keeps the references without checking them, so nulls are ruled out only when
   * the binding comes from bind.
   */
  public ActivityRecordpreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView photo, @NonNull TextView submit, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.photo = photo;
    this.submit = submit;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_recordpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordpreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id holds the id of the first view that was not found; the lookups run back,
    // photo, submit, videoView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The SurfaceView uses the camel-case id videoView, unlike the snake-case ids used
      // elsewhere, so the layout id must match it exactly.
      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ActivityRecordpreviewBinding((FrameLayout) rootView, back, photo, submit,
          videoView);
    }
    // Reached only through a break. The message carries the resource name of the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
