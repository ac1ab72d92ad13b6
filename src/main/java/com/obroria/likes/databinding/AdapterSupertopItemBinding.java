/*
 * Offers typed access to adapter_supertop_item, whose root ConstraintLayout is itself exposed as
 * rootView along with three text views for label, price and time. Static inflate and bind
 * factories create the binding. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the overloads that pass R.layout.adapter_supertop_item to
 * ViewDataBinding. The subclass provides all four views through the constructor.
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

public abstract class AdapterSupertopItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, the same view the subclass receives as its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  /**
   * tvLable is stored as labelText, rootview as rootView, tvPrice as priceText and tvTime as
   * timeText. Views must arrive in this order.
   */
  public AdapterSupertopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootview, TextView tvLable, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootview;
    this.labelText = tvLable;
    this.priceText = tvPrice;
    this.timeText = tvTime;
  }

  /**
   * A non-null root with attachToRoot false supplies LayoutParams only; true also adds the view to
   * root.
   */
  @NonNull
  public static AdapterSupertopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the layout id and the caller's component go to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static AdapterSupertopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSupertopItemBinding>inflateInternal(inflater, R.layout.adapter_supertop_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSupertopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot is false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static AdapterSupertopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSupertopItemBinding>inflateInternal(inflater, R.layout.adapter_supertop_item, null, false, component);
  }

  /**
   * Binds an existing view inflated from adapter_supertop_item instead of inflating a new one.
   */
  public static AdapterSupertopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSupertopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout id.
    return (AdapterSupertopItemBinding)bind(component, view, R.layout.adapter_supertop_item);
  }
}
