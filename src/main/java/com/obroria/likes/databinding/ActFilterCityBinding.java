/*
 * Wraps the act_filter_city layout, whose root is a LinearLayout, as one object holding a toolbar,
 * two lists and several text views. Callers inflate through inflate or bind an existing tree with
 * bind. bind resolves ten child IDs in order and refuses to return a partial binding: the first
 * absent ID ends the lookup and is reported in a NullPointerException. The object itself only
 * holds references.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActFilterCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final FrameLayout junkFrame;

  /**
   * Declared as a plain View, so any view class carrying the junk2 ID matches it.
   */
  @NonNull
  public final View junkView;

  /**
   * rvCity and rvProvince are separate RecyclerViews; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSelectLocation;

  public ActFilterCityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull TextView dialogSure, @NonNull FrameLayout junkFrame, @NonNull View junkView,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull ImageButton toolbarBack, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSelectLocation) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.dialogSure = dialogSure;
    this.junkFrame = junkFrame;
    this.junkView = junkView;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.toolbarBack = toolbarBack;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.tvSelectLocation = tvSelectLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params
    // declared in its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only shapes the
    // root's layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.act_filter_city, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFilterCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each lookup records its ID in id before searching, so the break leaves id pointing at the
    // view that was not found. For example, if the layout lacks toolbar_back, the first six
    // lookups pass, id stays R.id.toolbar_back, and the message names it. Any lookups after the
    // failed one are never made.
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.junk1;
      // The field name and the resource ID differ (junkFrame versus junk1); the lookup goes by the
      // ID.
      FrameLayout junkFrame = ViewBindings.findChildViewById(rootView, id);
      if (junkFrame == null) {
        break missingId;
      }

      id = R.id.junk2;
      // A plain View type accepts any view with the junk2 ID, so this lookup fails only if the ID
      // is absent.
      View junkView = ViewBindings.findChildViewById(rootView, id);
      if (junkView == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws a
      // ClassCastException.
      return new ActFilterCityBinding((LinearLayout) rootView, baseToolbar, dialogSure, junkFrame,
          junkView, rvCity, rvProvince, toolbarBack, toolbarRightTv, toolbarTitle,
          tvSelectLocation);
    }
    // Reached only after a break; the numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
