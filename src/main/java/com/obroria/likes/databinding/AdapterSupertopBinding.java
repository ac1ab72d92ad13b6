/*
 * Gives typed access to the six id'd views of adapter_supertop: an icon, the chaozhi image, and
 * text views for number, title, price and the buy button. Static inflate and bind factories build
 * the binding. Variants without a component use DataBindingUtil's default component and forward to
 * the component-taking variants. Those call ViewDataBinding with R.layout.adapter_supertop, and
 * the subclass provides the views via the constructor.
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

public abstract class AdapterSupertopBinding extends ViewDataBinding {
  /**
   * buyButton is a TextView, filled from btn_buy.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView chaozhiImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Renames on storage, for example btnBuy to buyButton, imgChaozhi to chaozhiImage and tvTitle to
   * titleText. Subclasses must pass views in exactly this parameter order.
   */
  public AdapterSupertopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, ImageView imgChaozhi, ImageView imgIcon, TextView tvNum, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = btnBuy;
    this.chaozhiImage = imgChaozhi;
    this.iconImage = imgIcon;
    this.numText = tvNum;
    this.priceText = tvPrice;
    this.titleText = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies its
   * LayoutParams.
   */
  @NonNull
  public static AdapterSupertopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AdapterSupertopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSupertopBinding>inflateInternal(inflater, R.layout.adapter_supertop, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSupertopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the parent is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static AdapterSupertopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSupertopBinding>inflateInternal(inflater, R.layout.adapter_supertop, null, false, component);
  }

  /**
   * For a view that already holds adapter_supertop; it binds the view instead of creating a new
   * one.
   */
  public static AdapterSupertopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSupertopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound only when the view came from this layout, so that ViewDataBinding.bind
    // builds this binding type.
    return (AdapterSupertopBinding)bind(component, view, R.layout.adapter_supertop);
  }
}
