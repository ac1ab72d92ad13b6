/*
 * Abstract data binding base for the adapter_chatcard_item layout, exposing a selection image, a
 * ConstraintLayout and six text views for content, cost, cost price, label, price and time. The
 * constructor only stores the views a subclass has found. All static inflate and bind overloads
 * pass R.layout.adapter_chatcard_item to the ViewDataBinding helpers, defaulting the component
 * through DataBindingUtil.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdapterChatcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter rootview is stored in the field rootLayout; the other parameters keep their
   * field names.
   */
  public AdapterChatcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, ConstraintLayout rootview, TextView tvContent, TextView tvCost,
      TextView tvCostPrice, TextView tvLable, TextView tvPrice, TextView tvTime) {
    // The superclass keeps the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.rootLayout = rootview;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvCostPrice = tvCostPrice;
    this.tvLable = tvLable;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterChatcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree is attached to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<AdapterChatcardItemBinding>inflateInternal(inflater, R.layout.adapter_chatcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params.
    return ViewDataBinding.<AdapterChatcardItemBinding>inflateInternal(inflater, R.layout.adapter_chatcard_item, null, false, component);
  }

  public static AdapterChatcardItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_chatcard_item.
    return (AdapterChatcardItemBinding)bind(component, view, R.layout.adapter_chatcard_item);
  }
}
