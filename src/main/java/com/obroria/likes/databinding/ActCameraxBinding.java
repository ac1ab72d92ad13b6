/*
 * Wraps the act_camerax layout, whose root is a RelativeLayout, as one object holding its seven
 * child views. Inflation goes through inflate, which passes the new root to bind. bind fills the
 * fields in a fixed order and stops at the first absent view, throwing with that view's resource
 * name, so callers never get a binding with missing parts.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.ui.view.AutoCenterHorizontalScrollView;
import com.obroria.likes.R;

public final class ActCameraxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final ImageView btnClose;

  /**
   * A view type from com.common.lib that is looked up and held like the standard widgets.
   */
  @NonNull
  public final AutoCenterHorizontalScrollView cameraBar;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stores the references without checking them; only bind guarantees that they are non-null.
   */
  public ActCameraxBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCamera,
      @NonNull ImageView btnClose, @NonNull AutoCenterHorizontalScrollView cameraBar,
      @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvBalanceTime, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.cameraBar = cameraBar;
    this.rlTakePhoto = rlTakePhoto;
    this.rlTime = rlTime;
    this.tvBalanceTime = tvBalanceTime;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it is never attached here, which lets the
    // attachToParent check below decide.
    View root = inflater.inflate(R.layout.act_camerax, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCameraxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Seven lookups in declaration order. If only rl_time is absent, the first four succeed, id is
    // left at R.id.rl_time, and the exception reports that name.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera_bar;
      // findChildViewById returns a generic type that takes the declared type from this
      // assignment, so a view with this ID but of another class throws a ClassCastException
      // instead of returning null.
      AutoCenterHorizontalScrollView cameraBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraBar == null) {
        break missingId;
      }

      id = R.id.rl_takePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_balanceTime;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, or the cast throws.
      return new ActCameraxBinding((RelativeLayout) rootView, btnCamera, btnClose, cameraBar,
          rlTakePhoto, rlTime, tvBalanceTime, viewFinder);
    }
    // Only the first missing ID is reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
