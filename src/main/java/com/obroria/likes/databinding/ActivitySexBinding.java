/*
 * Binds the gender selection layout to typed, final view references. inflate inflates
 * R.layout.activity_sex and passes the root to bind, which resolves the toolbar, two image views,
 * two containers and a tip label in order. Any absent id stops bind with a NullPointerException
 * naming it, so an instance built through bind exists only when all six views were found.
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

/**
 * 设置性别
 */
public final class ActivitySexBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the received view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final ImageView chooseSexMan;

  @NonNull
  public final ImageView chooseSexWoman;

  @NonNull
  public final FrameLayout llMan;

  @NonNull
  public final FrameLayout llWoman;

  @NonNull
  public final TextView tvSexTip;

  public ActivitySexBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull ImageView chooseSexMan,
      @NonNull ImageView chooseSexWoman, @NonNull FrameLayout llMan, @NonNull FrameLayout llWoman,
      @NonNull TextView tvSexTip) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.chooseSexMan = chooseSexMan;
    this.chooseSexWoman = chooseSexWoman;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvSexTip = tvSexTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attaching happens
    // below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the first missing view;
    // for example, if only ll_man is absent, the choose_sex views were already found and ll_man is
    // the one reported.
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own nested binding via BaseToolbar2Binding.bind.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.choose_sex_man;
      ImageView chooseSexMan = ViewBindings.findChildViewById(rootView, id);
      if (chooseSexMan == null) {
        break missingId;
      }

      id = R.id.choose_sex_woman;
      ImageView chooseSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (chooseSexWoman == null) {
        break missingId;
      }

      id = R.id.ll_man;
      FrameLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      FrameLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_sex_tip;
      TextView tvSexTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTip == null) {
        break missingId;
      }

      return new ActivitySexBinding((LinearLayout) rootView, binding_baseToolbar2, chooseSexMan,
          chooseSexWoman, llMan, llWoman, tvSexTip);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
