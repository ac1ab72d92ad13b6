/*
 * Declares the typed binding for the interest layout, with a TagFlowLayout and a title TextView
 * held as fields and set once in the constructor. Every inflate and bind entry point goes to the
 * data-binding runtime with layout R.layout.binder_interest, which picks the concrete subclass to
 * create. The overloads without a component argument pass DataBindingUtil's default component.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BinderInterestBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor parameters tabLable and tvTitle become tagLayout and titleView; subclasses
   * must pass them in that order, along with the count of observed fields.
   */
  public BinderInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tabLable, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tabLable;
    this.titleView = tvTitle;
  }

  @NonNull
  public static BinderInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BinderInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BinderInterestBinding>inflateInternal(inflater, R.layout.binder_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BinderInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root unattached; the caller must add it to a parent
    // itself.
    return ViewDataBinding.<BinderInterestBinding>inflateInternal(inflater, R.layout.binder_interest, null, false, component);
  }

  public static BinderInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (BinderInterestBinding)ViewDataBinding.bind(component, view, R.layout.binder_interest);
  }
}
