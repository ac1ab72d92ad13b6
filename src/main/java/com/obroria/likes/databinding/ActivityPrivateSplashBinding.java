/*
 * Data-binding base type for the activity_private_splash layout. It holds an included toolbar
 * binding and four TextViews, all set once through the constructor. The static inflate and bind
 * methods only choose the layout id and a binding component, then hand off to ViewDataBinding. The
 * concrete ActivityPrivateSplashBindingImpl fills these fields by calling this constructor.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class ActivityPrivateSplashBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbar2Binding toolbar;

  @NonNull
  public final TextView btnLib;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final TextView btnPrivate;

  @NonNull
  public final TextView btnThird2;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the Impl passes
   * 0 for the field count. The toolbar field is filled from the argument named baseToolbar2.
   */
  public ActivityPrivateSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbar2Binding baseToolbar2, TextView btnLib, TextView btnPermission, TextView btnPrivate,
      TextView btnThird2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = baseToolbar2;
    this.btnLib = btnLib;
    this.btnPermission = btnPermission;
    this.btnPrivate = btnPrivate;
    this.btnThird2 = btnThird2;
  }

  @NonNull
  public static ActivityPrivateSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component from DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as above, passed to the four-argument overload with the caller's root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_private_splash into root and casts the resulting
    // binding to this type.
    return ViewDataBinding.<ActivityPrivateSplashBinding>inflateInternal(inflater, R.layout.activity_private_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityPrivateSplashBinding>inflateInternal(inflater, R.layout.activity_private_splash, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_private_splash layout. The layout id is handed
   * to ViewDataBinding.bind together with the view.
   */
  public static ActivityPrivateSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type.
    return (ActivityPrivateSplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_private_splash);
  }
}
