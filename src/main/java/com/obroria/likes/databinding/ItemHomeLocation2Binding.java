/*
 * Provides a typed handle on the item_home_location2 layout, exposing its single ChangeTextView
 * and two bindable values: a nullable city string and a nullable Boolean select flag. The inflate
 * and bind overloads build or wrap the view tree through the data binding library, with the short
 * ones supplying the default component. The setters are abstract so the concrete subclass can mark
 * its dirty bits and schedule a rebind. The getters return the stored fields, which hold the last
 * value set even before the views have been updated.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.kit.view.ChangeTextView;
import com.obroria.likes.R;

public abstract class ItemHomeLocation2Binding extends ViewDataBinding {
  @NonNull
  public final ChangeTextView contentText;

  /**
   * Holds whatever was last passed to setCity; contentText shows it only after the next
   * executeBindings.
   */
  @Bindable
  public String mCity;

  /**
   * Null is allowed here and counts as false when the flag is applied to the view.
   */
  @Bindable
  public Boolean mSelect;

  public ItemHomeLocation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ItemHomeLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLocation2Binding>inflateInternal(inflater, R.layout.item_home_location2, null, false, component);
  }

  @NonNull
  public static ItemHomeLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLocation2Binding>inflateInternal(inflater, R.layout.item_home_location2, root, attachToRoot, component);
  }

  public static ItemHomeLocation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLocation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLocation2Binding)bind(component, view, R.layout.item_home_location2);
  }

  public abstract void setCity(@Nullable String City);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setSelect(@Nullable Boolean Select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }
}
