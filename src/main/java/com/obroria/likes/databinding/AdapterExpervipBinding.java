/*
 * Declares the icon, title and tip views of one adapter_expervip row, plus the factories that
 * create its binding. Every inflate overload ends in inflateInternal, and the overloads without a
 * component use DataBindingUtil's default one. bind attaches to a view already inflated from that
 * layout. The row has no bindable variables, so the view fields, set once by the constructor, are
 * all a caller works with.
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

public abstract class AdapterExpervipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order (imgIcon, tvTip, tvTitle), which the implementing
   * class must follow when it casts its slots.
   */
  public AdapterExpervipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterExpervipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterExpervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterExpervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpervipBinding>inflateInternal(inflater, R.layout.adapter_expervip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterExpervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<AdapterExpervipBinding>inflateInternal(inflater, R.layout.adapter_expervip, null, false, component);
  }

  public static AdapterExpervipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExpervipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_expervip.
    return (AdapterExpervipBinding)bind(component, view, R.layout.adapter_expervip);
  }
}
