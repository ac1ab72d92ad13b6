/*
 * View binding for item_viewpager, whose root is itself a DragPhotoView, so no child lookups are
 * needed. inflate creates the layout unattached, and bind wraps its root.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlaren.libs.kit.dragphotoview.DragPhotoView;
import com.obroria.likes.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  public final DragPhotoView rootView;

  public ItemViewpagerBinding(@NonNull DragPhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DragPhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast alone would accept null and store it in a field
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemViewpagerBinding((DragPhotoView) rootView);
  }
}
