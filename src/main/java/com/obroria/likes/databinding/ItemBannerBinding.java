/*
 * Data binding of the item_banner layout: a CardView root holding the Banner. ItemBannerBindingImpl
 * maps the views and hands them up through the constructor.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;
import com.youth.banner.Banner;

/**
 * Base type for the banner item binding, exposing the Banner and its CardView container. The
 * static inflate and bind overloads all end in ViewDataBinding helpers that find and build the
 * concrete binding for item_banner. Overloads without a component use DataBindingUtil's default.
 * Callers hold this type and reach the views through its final fields.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  /**
   * The concrete subclass calls this with the views it mapped; _localFieldCount is the number of
   * observable fields it tracks.
   */
  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the binding built for item_banner extending this class.
    return (ItemBannerBinding)ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return (ItemBannerBinding)ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout, using the layout id to choose the
    // class.
    return (ItemBannerBinding)ViewDataBinding.<ItemBannerBinding>bind(component, view, R.layout.item_banner);
  }
}
