/*
 * Abstract data binding base for the adapter_black_vip layout, exposing its two image views and
 * two text views as final fields. Its static inflate and bind overloads all pass the layout id to
 * the ViewDataBinding helpers, using the default component when none is given. The concrete
 * subclass fills the fields.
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

public abstract class AdapterBlackVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  public AdapterBlackVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSure = imgSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterBlackVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AdapterBlackVipBinding>inflateInternal(inflater, R.layout.adapter_black_vip, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlackVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<AdapterBlackVipBinding>inflateInternal(inflater, R.layout.adapter_black_vip, null, false, component);
  }

  public static AdapterBlackVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlackVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_black_vip.
    return (AdapterBlackVipBinding)bind(component, view, R.layout.adapter_black_vip);
  }
}
