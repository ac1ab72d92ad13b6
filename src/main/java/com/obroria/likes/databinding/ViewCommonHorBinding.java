/*
 * Binds the view_common_hor layout by inflating its content directly into a parent that callers
 * must supply. The resulting binding only records that parent as its root and names no child
 * views.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class ViewCommonHorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCommonHorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null second argument makes inflate add the layout's views to parent, so parent itself
    // becomes the binding root.
    inflater.inflate(R.layout.view_common_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonHorBinding bind(@NonNull View rootView) {
    // No cast follows, so any non-null View becomes the root unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonHorBinding(rootView);
  }
}
