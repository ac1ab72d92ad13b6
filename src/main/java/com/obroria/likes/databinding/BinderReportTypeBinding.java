/*
 * Gives typed access to the two views of the binder_report_type layout, a RelativeLayout root and
 * a TextView, through the data binding library. Every static inflate and bind overload leads to
 * one path that passes R.layout.binder_report_type and a binding component to ViewDataBinding and
 * casts the result. The short forms take the default component from DataBindingUtil. The concrete
 * subclass, BinderReportTypeBindingImpl, supplies the found views to the constructor.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class BinderReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView binderReportType;

  @NonNull
  public final RelativeLayout binderRootview;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The constructor only
   * stores the two view references, which stay fixed for the binding's life.
   */
  public BinderReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView binderReportType, RelativeLayout binderRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderReportType = binderReportType;
    this.binderRootview = binderRootview;
  }

  public static BinderReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderReportTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to produce, and the cast assumes view is the
    // root of that layout.
    return (BinderReportTypeBinding)bind(bindingComponent, view, R.layout.binder_report_type);
  }

  @NonNull
  public static BinderReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BinderReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BinderReportTypeBinding)inflateInternal(inflater, R.layout.binder_report_type, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BinderReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container's layout params apply and the caller must add the
    // root itself.
    return (BinderReportTypeBinding)inflateInternal(inflater, R.layout.binder_report_type, null, false, bindingComponent);
  }
}
