/*
 * Turns the ac_auth_center layout into one object with typed, final references to a back button,
 * three text labels, two RecyclerViews and a tip text under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required child by id and
 * throws before any instance exists if one is absent, so a binding returned by bind never holds a
 * null view.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class AcAuthCenterBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; every other field is a view found under it by id in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView junk2;

  @NonNull
  public final TextView junk22;

  @NonNull
  public final TextView junkTitle;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views as given without checking them; only the path through bind guarantees that
   * each one was actually found.
   */
  public AcAuthCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView junk2, @NonNull TextView junk22, @NonNull TextView junkTitle,
      @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvBase, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.junk2 = junk2;
    this.junk22 = junk22;
    this.junkTitle = junkTitle;
    this.rvAdd = rvAdd;
    this.rvBase = rvBase;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false and attaching afterwards keeps root pointing at the layout's own top
    // view, since LayoutInflater would otherwise return the parent and bind would search the wrong
    // tree. When attachToRoot is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_auth_center, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAuthCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if both btn_back and tv_tip are absent, the error names
    // btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.junk2;
      TextView junk2 = ViewBindings.findChildViewById(rootView, id);
      if (junk2 == null) {
        break missingId;
      }

      id = R.id.junk22;
      TextView junk22 = ViewBindings.findChildViewById(rootView, id);
      if (junk22 == null) {
        break missingId;
      }

      id = R.id.junk_title;
      TextView junkTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkTitle == null) {
        break missingId;
      }

      id = R.id.rv_add;
      RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.rv_base;
      RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AcAuthCenterBinding((ConstraintLayout) rootView, btnBack, junk2, junk22,
          junkTitle, rvAdd, rvBase, tvTip);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
