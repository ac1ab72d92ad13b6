/*
 * Binds the act_allphoto layout to final fields and reaches the toolbar, its back button, its
 * title and the TextView under baser_toolbar_right_tv as direct fields instead of through a nested
 * toolbar binding. inflate always ends in bind. bind resolves base_toolbar, base_toolbar_back,
 * base_toolbar_title, baser_toolbar_right_tv and rv_photo in that order beneath the root and
 * throws on the first one missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActAllphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view under base_toolbar must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageButton baseToolbarBack;

  @NonNull
  public final TextView baseToolbarTitle;

  /**
   * The field keeps the baser spelling of its id, R.id.baser_toolbar_right_tv.
   */
  @NonNull
  public final TextView baserToolbarRightTv;

  @NonNull
  public final RecyclerView rvPhoto;

  public ActAllphotoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull ImageButton baseToolbarBack, @NonNull TextView baseToolbarTitle,
      @NonNull TextView baserToolbarRightTv, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarTitle = baseToolbarTitle;
    this.baserToolbarRightTv = baserToolbarRightTv;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAllphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAllphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.act_allphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAllphotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Unlike the other bindings, this toolbar id is base_toolbar, and its children are looked up
      // one by one from the root, so each must exist as a descendant of rootView.
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageButton baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      id = R.id.baser_toolbar_right_tv;
      TextView baserToolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baserToolbarRightTv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      return new ActAllphotoBinding((LinearLayout) rootView, baseToolbar, baseToolbarBack,
          baseToolbarTitle, baserToolbarRightTv, rvPhoto);
    }
    // For example, a layout lacking rv_photo passes the four toolbar lookups and then throws with
    // a message ending in id/rv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
