/*
 * Declares the two views of the binder_dynmics_photo layout, an image and a text view, along with
 * the factory methods that obtain a binding for it through the data-binding runtime. The inflate
 * overloads pass the layout id to inflateInternal, using the default component unless one is
 * supplied. bind looks up the binding for a root view that is already inflated.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class BinderDynmicsPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvMyself;

  /**
   * Only stores the two views; the subclass chosen by the runtime decides which inflated views are
   * passed in.
   */
  public BinderDynmicsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static BinderDynmicsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderDynmicsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderDynmicsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BinderDynmicsPhotoBinding>inflateInternal(inflater, R.layout.binder_dynmics_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BinderDynmicsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BinderDynmicsPhotoBinding>inflateInternal(inflater, R.layout.binder_dynmics_photo, null, false, component);
  }

  public static BinderDynmicsPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderDynmicsPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of binder_dynmics_photo, so that the runtime returns a
    // binding of this type.
    return (BinderDynmicsPhotoBinding)bind(component, view, R.layout.binder_dynmics_photo);
  }
}
