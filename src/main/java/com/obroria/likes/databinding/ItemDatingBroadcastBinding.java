/*
 * Wraps the item_dating_broadcast layout. It keeps typed references to three of the layout's views
 * and a bindable DatingBroadcastBean, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_dating_broadcast. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setBroadcast, which stores the bean here and drives the view updates.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;
import com.obroria.likes.model.DatingBroadcastBean;

public abstract class ItemDatingBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLook;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout itemRootview;

  /**
   * Written only by the subclass's setBroadcast and returned as-is by getBroadcast, so it stays
   * null until a bean is set.
   */
  @Bindable
  public DatingBroadcastBean mBroadcast;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * unchanged, so a subclass must pass them in parameter order.
   */
  public ItemDatingBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLook, ImageView imgAvatar, LinearLayout itemRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.imgAvatar = imgAvatar;
    this.itemRootview = itemRootview;
  }

  public abstract void setBroadcast(@Nullable DatingBroadcastBean broadcast);

  @Nullable
  public DatingBroadcastBean getBroadcast() {
    return mBroadcast;
  }

  @NonNull
  public static ItemDatingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatingBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dating_broadcast through the library, which returns the binding
    // registered for that layout, so the generic cast lines up with it.
    return ViewDataBinding.<ItemDatingBroadcastBinding>inflateInternal(inflater, R.layout.item_dating_broadcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDatingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatingBroadcastBinding>inflateInternal(inflater, R.layout.item_dating_broadcast, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_dating_broadcast layout, because the library
   * bind is keyed by that layout id.
   */
  public static ItemDatingBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatingBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDatingBroadcastBinding)bind(component, view, R.layout.item_dating_broadcast);
  }
}
