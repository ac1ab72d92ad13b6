/*
 * Declares typed references to the root ConstraintLayout and three text views of the
 * adapter_goldgoods layout, plus the static routes to a binding for it. Existing trees go through
 * ViewDataBinding.bind and new ones through ViewDataBinding.inflateInternal. Both are keyed by
 * R.layout.adapter_goldgoods so the library returns the binding for that layout. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads that accept
 * it, which keeps one library call per route.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

/**
 * Callers work with this abstract type, while a concrete subclass looks up the four views and
 * hands them to the constructor.
 */
public abstract class AdapterGoldgoodsBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final TextView costView;

  /**
   * The view.
   */
  @NonNull
  public final TextView goldView;

  /**
   * The view.
   */
  @NonNull
  public final TextView priceView;

  /**
   * The view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes the root layout first, then cost, gold and price. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public AdapterGoldgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final ConstraintLayout rootview, @NonNull final TextView tvCost,
      @NonNull final TextView tvGold, @NonNull final TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the same view as the tree's root, so code holding the binding can reach the
    // item container without calling getRoot.
    this.rootLayout = rootview;
    this.costView = tvCost;
    this.goldView = tvGold;
    this.priceView = tvPrice;
  }

  /**
   * This method receives the specified view, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterGoldgoodsBinding.
   *
   * @param view The view.
   * @return The AdapterGoldgoodsBinding.
   */
  public static AdapterGoldgoodsBinding bindView(@NonNull final View view) {
    // Uses the process-wide default component, and the view is expected to hold an
    // adapter_goldgoods hierarchy.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view and component, internally calls the dataBinding and
   * returns a new AdapterGoldgoodsBinding.
   *
   * @param view The view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldgoodsBinding.
   */
  @Deprecated
  public static AdapterGoldgoodsBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast relies on the binding the library produces for this layout id being an
    // AdapterGoldgoodsBinding.
    return (AdapterGoldgoodsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_goldgoods);
  }

  /**
   * This method receives the specified inflater, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterGoldgoodsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The AdapterGoldgoodsBinding.
   */
  @NonNull
  public static AdapterGoldgoodsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates to inflate with a component, so the new root starts without a parent or parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and bindingComponent, internally calls the
   * dataBinding and returns a new AdapterGoldgoodsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldgoodsBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterGoldgoodsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup, @Nullable final Object bindingComponent) {
    // Shared end point of the parented factories, where inflateInternal inflates the layout and
    // creates its binding together.
    return (AdapterGoldgoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_goldgoods, viewGroup, attachToViewGroup, bindingComponent);
  }

  /**
   * This method receives the specified inflater and viewGroup, internally calls the dataBinding
   * using DefaultComponent and returns a new AdapterGoldgoodsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param viewGroup The parent view to attach the inflated hierarchy to.
   * @param attachToViewGroup Whether the inflated hierarchy should be attached to the
   * viewGroup (parent). If false, viewGroup is only used to create the correct subclass of
   * android.view.ViewGroup.LayoutParams for the root view in the XML.
   * @return The AdapterGoldgoodsBinding.
   */
  @NonNull
  public static AdapterGoldgoodsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToViewGroup) {
    // Supplies the default component so parented inflation keeps a single code path in
    // inflate with a component.
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and component, internally calls the dataBinding and
   * returns a new AdapterGoldgoodsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterGoldgoodsBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterGoldgoodsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent with false means nothing is attached, and layout params are set when the
    // caller adds the root to a container.
    return (AdapterGoldgoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_goldgoods, null, false, bindingComponent);
  }
}
