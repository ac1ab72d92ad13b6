/*
 * Exposes the binder_shared layout's ImageView and TextView as fields of a data binding. The
 * public bind and inflate overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.binder_shared to ViewDataBinding's bind or
 * inflateInternal and cast the result. The layout's LinearLayout root is not exposed here;
 * BinderSharedBindingImpl keeps it.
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

public abstract class BinderSharedBinding extends ViewDataBinding {
  @NonNull
  public final TextView binderContent;

  @NonNull
  public final ImageView binderIcon;

  public BinderSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView binderContent, ImageView binderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderContent = binderContent;
    this.binderIcon = binderIcon;
  }

  public static BinderSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderSharedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must come from binder_shared.
    return (BinderSharedBinding)bind(bindingComponent, view, R.layout.binder_shared);
  }

  @NonNull
  public static BinderSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BinderSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed to the inflater as given, so when it is true the view is added to
    // root during inflation.
    return (BinderSharedBinding)inflateInternal(inflater, R.layout.binder_shared, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BinderSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's XML layout params are dropped until it is added to a
    // container.
    return (BinderSharedBinding)inflateInternal(inflater, R.layout.binder_shared, null, false, bindingComponent);
  }
}
