/*
 * Wraps the act_word_dating layout. It inflates the layout or takes a root that is already
 * inflated, looks up twelve required child views by id, and keeps them in final fields next to the
 * root. Control always runs from inflate to bind to the constructor. bind is the only step that
 * checks the views exist, and it fails with a NullPointerException naming the first missing id.
 * The fields are set once and never reassigned, so one binding object describes exactly one
 * inflated view tree.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.lib.kit.view.ChangeButtonView;
import com.obroria.likes.R;
import com.obroria.likes.ui.view.DatingToolbar;

public final class ActWordDatingBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageView btnRelease;

  @NonNull
  public final ChangeButtonView btnReset;

  @NonNull
  public final DatingToolbar datingToolabr;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final TextView llTip;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager viewpager;

  public ActWordDatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnFilter,
      @NonNull ImageView btnRelease, @NonNull ChangeButtonView btnReset,
      @NonNull DatingToolbar datingToolabr, @NonNull ConstraintLayout llFilter,
      @NonNull TextView llTip, @NonNull RelativeLayout llToolbar,
      @NonNull ImageButton toolbarBack, @NonNull TextView tvCity, @NonNull TextView tvSex,
      @NonNull TextView tvType, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnRelease = btnRelease;
    this.btnReset = btnReset;
    this.datingToolabr = datingToolabr;
    this.llFilter = llFilter;
    this.llTip = llTip;
    this.llToolbar = llToolbar;
    this.toolbarBack = toolbarBack;
    this.tvCity = tvCity;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWordDatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWordDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent, when given, only supplies layout
    // params. Attaching is done separately below, so the returned root is the inflated view itself
    // and not the parent. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_word_dating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWordDatingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one is
    // reported. For example, if both tv_city and viewpager are absent, id still holds tv_city when
    // the break happens.
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById returns a generic type. A view under this id that is not an ImageButton
      // therefore fails with ClassCastException on assignment, instead of being reported as
      // missing.
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_release;
      ImageView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ChangeButtonView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.dating_toolabr;
      DatingToolbar datingToolabr = ViewBindings.findChildViewById(rootView, id);
      if (datingToolabr == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      ConstraintLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      TextView llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActWordDatingBinding((ConstraintLayout) rootView, btnFilter, btnRelease, btnReset,
          datingToolabr, llFilter, llTip, llToolbar, toolbarBack, tvCity, tvSex, tvType, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
