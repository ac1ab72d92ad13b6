/*
 * Binds the activity_record_auth layout: a root FrameLayout, an auth-number TextView, an included
 * toolbar, a camera ImageView and a LinearLayout for the camera preview. Both inflate overloads
 * produce the tree and pass it to bind. bind finds the four children in order and binds the
 * toolbar's own views before building the instance.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityRecordAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView authNumber;

  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout cameraPreview;

  /**
   * The baseToolbar argument is stored in the field baseToolbar2.
   */
  public ActivityRecordAuthBinding(@NonNull FrameLayout rootView, @NonNull TextView authNumber,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull ImageView cameraBtn,
      @NonNull LinearLayout cameraPreview) {
    this.rootView = rootView;
    this.authNumber = authNumber;
    this.baseToolbar2 = baseToolbar;
    this.cameraBtn = cameraBtn;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so bind gets the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so the first null found determines which id the
    // exception reports.
    missingId: {
      id = R.id.auth_number;
      TextView authNumber = ViewBindings.findChildViewById(rootView, id);
      if (authNumber == null) {
        break missingId;
      }

      // Here the toolbar is looked up as R.id.base_toolbar, not base_toolbar2 as in the promotion
      // and record-list layouts. It is still bound with BaseToolbar2Binding and stored in the
      // field baseToolbar2.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // cameraPreview must be a LinearLayout in the layout, or the typed lookup fails with
      // ClassCastException.
      LinearLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityRecordAuthBinding((FrameLayout) rootView, authNumber, binding_baseToolbar,
          cameraBtn, cameraPreview);
    }
    // Only a break reaches here. For example, a missing camera_btn leaves id equal to
    // R.id.camera_btn, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
