/*
 * Wraps the item_home_location layout with one ChangeTextView field and two bindable values, city
 * and select. The static inflate overloads create the views, and the bind overloads attach to
 * views that already exist; both go through the data binding library. The overloads without a
 * component pass the default one. Writes must go through the abstract setters so the subclass can
 * record which value changed and schedule a rebind. The getters only read the backing fields back.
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

public abstract class ItemHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final ChangeTextView contentText;

  /**
   * Reflects the latest setCity call, which may not have reached contentText yet if no rebind has
   * run since.
   */
  @Bindable
  public String mCity;

  /**
   * A Boolean object rather than a primitive, so it can stay null until a caller sets it.
   */
  @Bindable
  public Boolean mSelect;

  public ItemHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLocationBinding>inflateInternal(inflater, R.layout.item_home_location, null, false, component);
  }

  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLocationBinding>inflateInternal(inflater, R.layout.item_home_location, root, attachToRoot, component);
  }

  public static ItemHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLocationBinding)bind(component, view, R.layout.item_home_location);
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
