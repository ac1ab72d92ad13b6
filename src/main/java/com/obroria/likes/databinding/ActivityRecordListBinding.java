/*
 * Binds the activity_record_list layout: a root FrameLayout holding an included toolbar, a
 * FragmentContainerView, a tip RelativeLayout, a VIP LinearLayout and two TextViews. inflate
 * builds the tree and hands it to bind. bind finds six children in a fixed order, binds the
 * toolbar's inner views through BaseToolbar2Binding, and only then constructs the binding, so
 * every public field is non-null.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout llTip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVip;

  /**
   * Stores each argument in the field of the same name, with no checks.
   */
  public ActivityRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull FragmentContainerView fragmentContainer,
      @NonNull RelativeLayout llTip, @NonNull LinearLayout llVip, @NonNull TextView tvTip,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.fragmentContainer = fragmentContainer;
    this.llTip = llTip;
    this.llVip = llVip;
    this.tvTip = tvTip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returned by getRoot() is not yet part of any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. It still uses parent for layout params, and the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id and then searches. A null result breaks out of this block with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The toolbar's own children are resolved here, before the remaining views of this layout
      // are searched.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.fragment_container;
      // The FragmentContainerView is returned only as a view reference; nothing here adds or
      // replaces fragments.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      // ll_tip must be a RelativeLayout and ll_vip a LinearLayout for the typed lookups to
      // succeed.
      RelativeLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the top element of activity_record_list must stay that
      // type.
      return new ActivityRecordListBinding((FrameLayout) rootView, binding_baseToolbar2,
          fragmentContainer, llTip, llVip, tvTip, tvVip);
    }
    // getResourceName converts the missing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
