/*
 * Binds the view_common_hor_fill layout by inflating it into a required parent and using that
 * parent as the root. Because no child ids are looked up, binding fails only when the parent or
 * root is null.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class ViewCommonHorFillBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCommonHorFillBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHorFillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why bind receives parent
    // rather than the return value.
    inflater.inflate(R.layout.view_common_hor_fill, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonHorFillBinding bind(@NonNull View rootView) {
    // This null check is the only thing bind rejects; the view type is not checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonHorFillBinding(rootView);
  }
}
