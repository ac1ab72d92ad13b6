/*
 * Declares the description and title views of the adapter_expervip_intro row, plus the factories
 * that inflate or bind that layout into this type. The inflate overloads all reach
 * inflateInternal, using DataBindingUtil's default component when none is given. bind wraps a view
 * already inflated from the layout. There are no bindable variables, so the two view fields are
 * the whole interface.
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

public abstract class AdapterExpervipIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in tvDes, tvTitle order, and the implementing class must cast its slots to match.
   */
  public AdapterExpervipIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterExpervipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterExpervipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterExpervipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpervipIntroBinding>inflateInternal(inflater, R.layout.adapter_expervip_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterExpervipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<AdapterExpervipIntroBinding>inflateInternal(inflater, R.layout.adapter_expervip_intro, null, false, component);
  }

  public static AdapterExpervipIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExpervipIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_expervip_intro.
    return (AdapterExpervipIntroBinding)bind(component, view, R.layout.adapter_expervip_intro);
  }
}
