/*
 * Binds the drag-photo screen layout, whose root is a RelativeLayout holding a FixMultiViewPager.
 * Callers either inflate the layout through inflate, which hands the new root to bind, or pass an
 * already inflated root straight to bind. Either way, bind looks up each required child and fails
 * fast if one is absent.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.kit.dragphotoview.FixMultiViewPager;
import com.obroria.likes.R;

public final class ActivityDragPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FixMultiViewPager viewpager;

  public ActivityDragPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FixMultiViewPager viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout parameters still apply, then attaches by
    // hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drag_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragPhotoBinding bind(@NonNull View rootView) {
    // The root itself doubles as activityMain, so rootView and activityMain always reference the
    // same object; a root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewpager;
      FixMultiViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityDragPhotoBinding((RelativeLayout) rootView, activityMain, viewpager);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
