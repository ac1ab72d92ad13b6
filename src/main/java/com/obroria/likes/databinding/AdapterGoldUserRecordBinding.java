/*
 * Declares typed references to the three text views of the adapter_gold_user_record layout, plus
 * the static ways to get a binding for it. Every factory ends in one of two ViewDataBinding calls:
 * bind, for a view tree that already exists, or inflateInternal, for a new one. Each is given
 * R.layout.adapter_gold_user_record so the library returns the binding for that layout. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly, so each route calls the library from a single place.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

/**
 * Callers hold this abstract type, while a concrete subclass finds the views and passes them up
 * through the constructor.
 */
public abstract class AdapterGoldUserRecordBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final TextView priceView;

  /**
   * The view.
   */
  @NonNull
  public final TextView timeView;

  /**
   * The view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * The subclass supplies views it has already located, and _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public AdapterGoldUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final TextView tvPrice, @NonNull final TextView tvTime,
      @NonNull final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive as price, time, title. All three are TextView, so a subclass passing them
    // in another order would still compile but fill the wrong fields.
    this.priceView = tvPrice;
    this.timeView = tvTime;
    this.titleView = tvTitle;
  }

  /**
   * This method receives the specified view, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterGoldUserRecordBinding.
   *
   * @param view The view.
   * @return The AdapterGoldUserRecordBinding.
   */
  public static AdapterGoldUserRecordBinding bindView(@NonNull final View view) {
    // Binds with the process-wide default component, and the result depends on view holding an
    // adapter_gold_user_record hierarchy.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view and component, internally calls the dataBinding and
   * returns a new AdapterGoldUserRecordBinding.
   *
   * @param view The view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldUserRecordBinding.
   */
  @Deprecated
  public static AdapterGoldUserRecordBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the library's binding for this layout id is an
    // AdapterGoldUserRecordBinding, since bind itself is not given the expected type.
    return (AdapterGoldUserRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_gold_user_record);
  }

  /**
   * This method receives the specified inflater, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterGoldUserRecordBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The AdapterGoldUserRecordBinding.
   */
  @NonNull
  public static AdapterGoldUserRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through inflate with a component, so the new root has no parent and no layout params taken
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and bindingComponent, internally calls the
   * dataBinding and returns a new AdapterGoldUserRecordBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldUserRecordBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterGoldUserRecordBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup, @Nullable final Object bindingComponent) {
    // Both parented factories end here, and inflateInternal inflates and binds in one step,
    // passing bindingComponent through unchanged.
    return (AdapterGoldUserRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_user_record, viewGroup, attachToViewGroup, bindingComponent);
  }

  /**
   * This method receives the specified inflater and viewGroup, internally calls the dataBinding
   * using DefaultComponent and returns a new AdapterGoldUserRecordBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param viewGroup The parent view to attach the inflated hierarchy to.
   * @param attachToViewGroup Whether the inflated hierarchy should be attached to the
   * viewGroup (parent). If false, viewGroup is only used to create the correct subclass of
   * android.view.ViewGroup.LayoutParams for the root view in the XML.
   * @return The AdapterGoldUserRecordBinding.
   */
  @NonNull
  public static AdapterGoldUserRecordBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and component, internally calls the dataBinding and
   * returns a new AdapterGoldUserRecordBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldUserRecordBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterGoldUserRecordBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent with false creates the root unattached, and whoever adds it to a parent later
    // supplies its layout params.
    return (AdapterGoldUserRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_user_record, null, false, bindingComponent);
  }
}
