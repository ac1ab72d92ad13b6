/*
 * Data binding of the adapter_filter_location_search layout, whose root TextView is the only view.
 * AdapterFilterLocationSearchBindingImpl maps it and hands it up through the constructor.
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
 * Base type for the location search item binding, holding its single TextView. Each static inflate
 * and bind overload ends in a ViewDataBinding helper, which maps the layout and returns the
 * concrete binding built for it. The shorter overloads fill in the default component from
 * DataBindingUtil. Callers hold this type and read locationView directly.
 */
public abstract class AdapterFilterLocationSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView locationView;

  /**
   * Called by the concrete subclass with the mapped TextView; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public AdapterFilterLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationView = locationView;
  }

  @NonNull
  public static AdapterFilterLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using whatever component DataBindingUtil holds as its
    // default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFilterLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the data binding mapper.
    // The cast works because the binding mapped to this layout extends this class.
    return (AdapterFilterLocationSearchBinding)ViewDataBinding.<AdapterFilterLocationSearchBinding>inflateInternal(inflater, R.layout.adapter_filter_location_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFilterLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterFilterLocationSearchBinding)ViewDataBinding.<AdapterFilterLocationSearchBinding>inflateInternal(inflater, R.layout.adapter_filter_location_search, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static AdapterFilterLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to build for the given view.
    return (AdapterFilterLocationSearchBinding)ViewDataBinding.<AdapterFilterLocationSearchBinding>bind(component, view, R.layout.adapter_filter_location_search);
  }
}
