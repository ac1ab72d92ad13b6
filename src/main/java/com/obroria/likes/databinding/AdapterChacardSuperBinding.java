/*
 * Abstract data binding base for the adapter_chacard_super layout: a buy text view, a background
 * image, and number and price text views. Every inflate and bind overload reaches the
 * ViewDataBinding helpers with that layout id, substituting the default component from
 * DataBindingUtil when none is passed.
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

public abstract class AdapterChacardSuperBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  public AdapterChacardSuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, ImageView imgBg, TextView tvNum, TextView tvPrice) {
    // Only the superclass stores the component, root and field count; the four views are kept here
    // as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imgBg = imgBg;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static AdapterChacardSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChacardSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChacardSuperBinding>inflateInternal(inflater, R.layout.adapter_chacard_super, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChacardSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChacardSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, because root is null and attachToRoot is false.
    return ViewDataBinding.<AdapterChacardSuperBinding>inflateInternal(inflater, R.layout.adapter_chacard_super, null, false, component);
  }

  public static AdapterChacardSuperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChacardSuperBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the layout id; the cast assumes view comes from
    // adapter_chacard_super.
    return (AdapterChacardSuperBinding)bind(component, view, R.layout.adapter_chacard_super);
  }
}
