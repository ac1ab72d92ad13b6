/*
 * Gives typed access to the six views of the item_home_big layout: four ImageViews and two
 * TextViews that callers fill in directly. The static inflate overloads build the views from the
 * layout resource, and the bind overloads wrap a view tree that already exists. Both return an
 * instance made by the data binding library, whose concrete subclass holds the dirty state. The
 * short overloads only add the default binding component and forward to the longer ones.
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

public abstract class ItemHomeBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount goes
   * unchanged to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ItemHomeBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgNew, ImageView imgTop, ImageView imgVip, TextView tvContent,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgNew = imgNew;
    this.imgTop = imgTop;
    this.imgVip = imgVip;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemHomeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // and is not attached, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemHomeBigBinding>inflateInternal(inflater, R.layout.item_home_big, null, false, component);
  }

  @NonNull
  public static ItemHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root at once; with false, root is still used
    // to build layout params.
    return ViewDataBinding.<ItemHomeBigBinding>inflateInternal(inflater, R.layout.item_home_big, root, attachToRoot, component);
  }

  public static ItemHomeBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBigBinding)bind(component, view, R.layout.item_home_big);
  }
}
