/*
 * Binds the dynamics-release screen: a LinearLayout root with the included toolbar, an IEditText,
 * a RecyclerView, a LinearLayout for location, and several ImageView, FrameLayout and TextView
 * children. inflate creates the tree and hands its root to bind. bind resolves all fourteen
 * children in one pass and builds the binding only when every lookup succeeds. The binding holds
 * nothing beyond these view references, so binding the same root again yields an equivalent
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActivityDynamicsReleaseBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is typed as LinearLayout, so bind casts the root
   * accordingly.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the included toolbar layout rather than a single view; reach its children through this
   * binding.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final IEditText dynamicsReleaseContent;

  @NonNull
  public final TextView dynamicsReleaseNumber;

  @NonNull
  public final RecyclerView dynamicsReleasePhoto;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView junk1;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRuler;

  /**
   * Takes every view already resolved; bind is the usual way in, since this constructor itself
   * checks none of its arguments.
   */
  public ActivityDynamicsReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDelete, @NonNull LinearLayout btnLocation,
      @NonNull IEditText dynamicsReleaseContent, @NonNull TextView dynamicsReleaseNumber,
      @NonNull RecyclerView dynamicsReleasePhoto, @NonNull FrameLayout flAdd,
      @NonNull FrameLayout flVideo, @NonNull ImageView imgLocation, @NonNull ImageView imgVideo,
      @NonNull TextView junk1, @NonNull TextView tvLocation, @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnLocation = btnLocation;
    this.dynamicsReleaseContent = dynamicsReleaseContent;
    this.dynamicsReleaseNumber = dynamicsReleaseNumber;
    this.dynamicsReleasePhoto = dynamicsReleasePhoto;
    this.flAdd = flAdd;
    this.flVideo = flVideo;
    this.imgLocation = imgLocation;
    this.imgVideo = imgVideo;
    this.junk1 = junk1;
    this.tvLocation = tvLocation;
    this.tvRuler = tvRuler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicsReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null; with false, it is returned detached but still gets parent's layout parameters when a
   * parent is given.
   */
  @NonNull
  public static ActivityDynamicsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamics_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicsReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: id is set first, then findChildViewById searches
    // under the root, and a null result breaks out with id still naming that view. For example, if
    // btn_delete and img_video are both absent, only btn_delete is reported, since it is checked
    // first and the later lookup never runs.
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // Binding the include here can itself throw for a view missing inside the toolbar layout,
      // before any of this screen's own views are checked.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.dynamics_release_content;
      // The generic return type adapts to the declared local type, so a view with this id that is
      // not an IEditText fails with ClassCastException rather than the missing-view exception.
      IEditText dynamicsReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsReleaseContent == null) {
        break missingId;
      }

      id = R.id.dynamics_release_number;
      TextView dynamicsReleaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsReleaseNumber == null) {
        break missingId;
      }

      id = R.id.dynamics_release_photo;
      RecyclerView dynamicsReleasePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsReleasePhoto == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.junk1;
      TextView junk1 = ViewBindings.findChildViewById(rootView, id);
      if (junk1 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityDynamicsReleaseBinding((LinearLayout) rootView, binding_baseToolbar2,
          btnAdd, btnDelete, btnLocation, dynamicsReleaseContent, dynamicsReleaseNumber,
          dynamicsReleasePhoto, flAdd, flVideo, imgLocation, imgVideo, junk1, tvLocation, tvRuler);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
