/*
 * Wraps the act_camerax2 layout as one object whose final fields point at its views, so callers
 * reach them without repeated lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up each required child by ID in a fixed order and then either builds
 * the object or throws an exception naming the first ID it could not find. Once built, the object
 * only holds these references and keeps no other state.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Every field is set once in the constructor and never reassigned, so a binding always refers to
 * the views of a single inflated tree.
 */
public final class ActCamerax2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgFaceBroad;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnIdentityModel;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ImageView icFaceTip;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The preview surface is held like the other views; nothing in this class configures it.
   */
  @NonNull
  public final PreviewView viewFinder;

  public ActCamerax2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgFaceBroad,
      @NonNull ImageView btnBack, @NonNull TextView btnIdentityModel, @NonNull Button btnRecord,
      @NonNull ImageView icFaceTip, @NonNull TextView titleTip, @NonNull TextView tvRecordNumber,
      @NonNull TextView tvTitle, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bgFaceBroad = bgFaceBroad;
    this.btnBack = btnBack;
    this.btnIdentityModel = btnIdentityModel;
    this.btnRecord = btnRecord;
    this.icFaceTip = icFaceTip;
    this.titleTip = titleTip;
    this.tvRecordNumber = tvRecordNumber;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCamerax2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCamerax2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it. Attaching is done separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.act_camerax2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCamerax2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view that failed.
    // For example, if bg_face_broad, btn_back and btn_identity_model are found but btn_record is
    // not, id stays R.id.btn_record and the message names that resource.
    missingId: {
      id = R.id.bg_face_broad;
      ImageView bgFaceBroad = ViewBindings.findChildViewById(rootView, id);
      if (bgFaceBroad == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_identity_model;
      TextView btnIdentityModel = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentityModel == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.ic_face_tip;
      ImageView icFaceTip = ViewBindings.findChildViewById(rootView, id);
      if (icFaceTip == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActCamerax2Binding((ConstraintLayout) rootView, bgFaceBroad, btnBack,
          btnIdentityModel, btnRecord, icFaceTip, titleTip, tvRecordNumber, tvTitle, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
