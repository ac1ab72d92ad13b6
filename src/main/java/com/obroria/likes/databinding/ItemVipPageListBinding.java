/*
 * Provides the typed view holder for item_vip_page_list. It matches the VIP list item but adds a
 * date TextView, giving one LinearLayout and five TextViews as final fields. Inflation overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, while bindView wraps an existing
 * view through bind. Calls that omit the component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass is chosen by the data binding
 * runtime.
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

public abstract class ItemVipPageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView vipOriginalPrice;

  @NonNull
  public final TextView vipRealPrice;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final TextView vipTitle;

  /**
   * The date view comes second in the parameter list. All five text views share one type, so a
   * subclass must follow this exact order because a swap would still compile.
   */
  public ItemVipPageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootview, TextView tvDate, TextView tvVipOriginalPrice, TextView tvVipRealPrice,
      TextView tvVipTip, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootview;
    this.date = tvDate;
    this.vipOriginalPrice = tvVipOriginalPrice;
    this.vipRealPrice = tvVipRealPrice;
    this.vipTip = tvVipTip;
    this.vipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemVipPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which always uses a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_page_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_page_list, null, false, component);
  }

  public static ItemVipPageListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPageListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_vip_page_list.
    return (ItemVipPageListBinding)bind(component, view, R.layout.item_vip_page_list);
  }
}
