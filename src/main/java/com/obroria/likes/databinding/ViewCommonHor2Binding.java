/*
 * Binds the view_common_hor2 layout by inflating it straight into a required parent. The binding's
 * root is that parent rather than a view belonging to the layout. No children are looked up, so
 * the binding holds nothing else.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class ViewCommonHor2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCommonHor2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHor2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not the
    // inflated view, is passed on to bind.
    inflater.inflate(R.layout.view_common_hor2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonHor2Binding bind(@NonNull View rootView) {
    // Only null is rejected, and any kind of View is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonHor2Binding(rootView);
  }
}
