/*
 * Declares the typed view fields for the binder_becomevip layout under the data binding runtime: a
 * FrameLayout and five TextViews. The static inflate and bind methods never build the object
 * directly. They pass the layout id to ViewDataBinding, which creates the concrete subclass, such
 * as BinderBecomevipBindingImpl, and that subclass supplies these fields. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class BinderBecomevipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final TextView vipCheapSale;

  @NonNull
  public final TextView vipDay;

  @NonNull
  public final TextView vipDefaultMoney;

  @NonNull
  public final TextView vipMember;

  @NonNull
  public final TextView vipMoney;

  /**
   * Called only by subclasses, which locate the views first; _localFieldCount sizes the tracking
   * of observable fields, and the shown subclass passes zero.
   */
  public BinderBecomevipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootview, TextView vipCheapSale, TextView vipDay, TextView vipDefaultMoney,
      TextView vipMember, TextView vipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootview = rootview;
    this.vipCheapSale = vipCheapSale;
    this.vipDay = vipDay;
    this.vipDefaultMoney = vipDefaultMoney;
    this.vipMember = vipMember;
    this.vipMoney = vipMoney;
  }

  @NonNull
  public static BinderBecomevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBecomevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view gets no parent and no parent-built
    // LayoutParams.
    return ViewDataBinding.<BinderBecomevipBinding>inflateInternal(inflater, R.layout.binder_becomevip, null, false, component);
  }

  @NonNull
  public static BinderBecomevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBecomevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflater adds the new view to root itself.
    return ViewDataBinding.<BinderBecomevipBinding>inflateInternal(inflater, R.layout.binder_becomevip, root, attachToRoot, component);
  }

  public static BinderBecomevipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderBecomevipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from binder_becomevip, because the runtime uses this layout
    // id to choose which subclass to create.
    return (BinderBecomevipBinding)bind(component, view, R.layout.binder_becomevip);
  }
}
