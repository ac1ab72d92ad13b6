/*
 * Abstract data binding base for the adapter_chatcard layout, holding a buy text view, two image
 * views, and price and title text views. The static inflate and bind overloads differ only in
 * whether a parent, an attachment flag or a component is supplied. Missing ones become null, false
 * or the default component before the ViewDataBinding helpers do the work.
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

public abstract class AdapterChatcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgChaozhi;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds and casts the views before passing them in; this constructor only stores
   * them.
   */
  public AdapterChatcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, ImageView imgChaozhi, ImageView imgIcon, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imgChaozhi = imgChaozhi;
    this.imgIcon = imgIcon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterChatcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated binding inflateInternal builds.
    return ViewDataBinding.<AdapterChatcardBinding>inflateInternal(inflater, R.layout.adapter_chatcard, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<AdapterChatcardBinding>inflateInternal(inflater, R.layout.adapter_chatcard, null, false, component);
  }

  public static AdapterChatcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast without a check; view must come from adapter_chatcard.
    return (AdapterChatcardBinding)bind(component, view, R.layout.adapter_chatcard);
  }
}
