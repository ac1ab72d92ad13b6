/*
 * Wraps an inflated empty-state layout so callers get its root and a required inner LinearLayout
 * as typed fields. Both inflate overloads funnel into bind, which looks the inner view up by id
 * and fails fast with the missing resource name if it is absent.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class BinderEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout binderEmptyView;

  public BinderEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout binderEmptyView) {
    this.rootView = rootView;
    this.binderEmptyView = binderEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, not the parent, so bind
    // receives the right view; the parent only supplies layout parameters and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderEmptyViewBinding bind(@NonNull View rootView) {
    int id = R.id.binder_empty_view;
    LinearLayout binderEmptyView = ViewBindings.findChildViewById(rootView, id);
    if (binderEmptyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BinderEmptyViewBinding((LinearLayout) rootView, binderEmptyView);
  }
}
