/*
 * Maps the fragment_message layout onto a binding rooted in a FrameLayout that holds six required
 * child views. An instance is created by inflate followed by bind. bind checks the six ids one
 * after another, and only a complete set yields an instance. Any missing view stops the process
 * with an exception carrying that view's resource name. Callers therefore get either every field
 * populated or no binding at all.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obroria.likes.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Typed FrameLayout, which bind enforces with a cast. A layout whose top element is some other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppBarLayout baseToolbarAppbar;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ConstraintLayout llConnectionFailed;

  /**
   * A FrameLayout distinct from rootView. It is found by the message_fragment id among the views
   * below the root, not matched against the root itself.
   */
  @NonNull
  public final FrameLayout messageFragment;

  public FragmentMessageBinding(@NonNull FrameLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull AppBarLayout baseToolbarAppbar, @NonNull ImageView baseToolbarRight,
      @NonNull TextView btnConnect, @NonNull ConstraintLayout llConnectionFailed,
      @NonNull FrameLayout messageFragment) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarAppbar = baseToolbarAppbar;
    this.baseToolbarRight = baseToolbarRight;
    this.btnConnect = btnConnect;
    this.llConnectionFailed = llConnectionFailed;
    this.messageFragment = messageFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so root is the layout's own top view whether or not a
    // parent is supplied. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first. In a layout missing both base_toolbar and message_fragment, the exception
      // names base_toolbar.
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_appbar;
      AppBarLayout baseToolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarAppbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ll_connection_failed;
      ConstraintLayout llConnectionFailed = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionFailed == null) {
        break missingId;
      }

      id = R.id.message_fragment;
      FrameLayout messageFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageFragment == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all six fields are non-null. The only failure left is the
      // FrameLayout cast of the root.
      return new FragmentMessageBinding((FrameLayout) rootView, baseToolbar, baseToolbarAppbar,
          baseToolbarRight, btnConnect, llConnectionFailed, messageFragment);
    }
    // id keeps the value of the step that broke out, so the resource name here is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
