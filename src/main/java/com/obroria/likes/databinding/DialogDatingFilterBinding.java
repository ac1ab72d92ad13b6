/*
 * Declares the typed view fields for the data-binding layout dialog_dating_filter and the static
 * entry points that create it through ViewDataBinding. Inflate and bind calls go to the library's
 * inflateInternal or bind with this layout's ID, and the result is cast to this abstract type. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies the views and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.likes.R;

public abstract class DialogDatingFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCityButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RecyclerView sexList;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView emptyLocation;

  @NonNull
  public final TextView location;

  /**
   * The base constructor receives the binding component, the root and the local field count. The
   * seven views are then stored under field names that differ from the parameter names, such as
   * btnChooseCity in chooseCityButton and rvSex in sexList.
   */
  public DialogDatingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseCity, TextView btnSave, ImageView imgLocation, RecyclerView rvSex,
      RecyclerView rvType, TextView tvEmptyLocation, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCityButton = btnChooseCity;
    this.saveButton = btnSave;
    this.locationImage = imgLocation;
    this.sexList = rvSex;
    this.typeList = rvType;
    this.emptyLocation = tvEmptyLocation;
    this.location = tvLocation;
  }

  @NonNull
  public static DialogDatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is always detached.
    return (DialogDatingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dating_filter, null, false, component);
  }

  @NonNull
  public static DialogDatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to use the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding. When attachToRoot is true,
    // the inflater attaches the root to root.
    return (DialogDatingFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dating_filter, root, attachToRoot, component);
  }

  public static DialogDatingFilterBinding bindView(@NonNull View view) {
    // Unlike the inflate methods, this method carries no NonNull annotation.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatingFilterBinding bindView(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must be the root of a
    // dialog_dating_filter layout.
    return (DialogDatingFilterBinding) ViewDataBinding.bind(component, view, R.layout.dialog_dating_filter);
  }
}
