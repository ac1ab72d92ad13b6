/*
 * Provides the typed view holder for the item_vip_list layout, exposing its LinearLayout and four
 * TextViews (title, real price, original price, tip) as final fields that a subclass fills in
 * through the constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_vip_list, and bindView wraps an existing view
 * through bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The data binding runtime picks which concrete subclass
 * comes back.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class ItemVipListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vipOriginalPrice;

  @NonNull
  public final TextView vipRealPrice;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final TextView vipTitle;

  /**
   * Views are received here, not looked up, so the caller must pass them already matched to the
   * layout's ids. Four of them share the TextView type, so a swapped argument still compiles.
   */
  public ItemVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootview, TextView tvVipOriginalPrice, TextView tvVipRealPrice, TextView tvVipTip,
      TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootview;
    this.vipOriginalPrice = tvVipOriginalPrice;
    this.vipRealPrice = tvVipRealPrice;
    this.vipTip = tvVipTip;
    this.vipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-only overload, so the result has no parent and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned type is inferred from the declared return type; no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_list, null, false, component);
  }

  public static ItemVipListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_vip_list, so that bind yields a
    // binding of this type.
    return (ItemVipListBinding)bind(component, view, R.layout.item_vip_list);
  }
}
