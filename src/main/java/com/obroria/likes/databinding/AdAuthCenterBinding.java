/*
 * Declares the data-binding class for ad_auth_center, holding an image and two text views. Unlike
 * the view bindings above, it is abstract and extends ViewDataBinding, and every inflate and bind
 * call hands R.layout.ad_auth_center to ViewDataBinding to build the concrete instance. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * so all paths end in inflateInternal or ViewDataBinding.bind.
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

public abstract class AdAuthCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIdentityState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root and local field count go to ViewDataBinding; only the three views
   * are stored here.
   */
  public AdAuthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvIdentityState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvIdentityState = tvIdentityState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached.
    return ViewDataBinding.<AdAuthCenterBinding>inflateInternal(inflater, R.layout.ad_auth_center, null, false, component);
  }

  @NonNull
  public static AdAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdAuthCenterBinding>inflateInternal(inflater, R.layout.ad_auth_center, root, attachToRoot, component);
  }

  public static AdAuthCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdAuthCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ad_auth_center layout; the result of ViewDataBinding.bind is
    // cast to this type.
    return (AdAuthCenterBinding)ViewDataBinding.bind(component, view, R.layout.ad_auth_center);
  }
}
