/*
 * Wraps the act_allphoto_item layout as a data binding that holds typed references to two image
 * views and one text view. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.act_allphoto_item. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so callers rarely pass a component.
 * ActAllphotoItemBindingImpl finds the views and passes them up through the constructor.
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

public abstract class ActAllphotoItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView binderDel;

  @NonNull
  public final ImageView binderImage;

  @NonNull
  public final TextView tvDuration;

  /**
   * The local field count goes straight to ViewDataBinding. The three view fields are final and
   * set only here, so they keep the same views for the life of the binding.
   */
  public ActAllphotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView binderDel, ImageView binderImage, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderDel = binderDel;
    this.binderImage = binderImage;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ActAllphotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAllphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAllphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the library builds the binding type registered for this layout id.
    // With attachToRoot false, root only supplies layout params and the view is left unattached.
    return (ActAllphotoItemBinding)ViewDataBinding.<ActAllphotoItemBinding>inflateInternal(inflater, R.layout.act_allphoto_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAllphotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view gets no parent layout params and is not
    // attached to anything.
    return (ActAllphotoItemBinding)ViewDataBinding.<ActAllphotoItemBinding>inflateInternal(inflater, R.layout.act_allphoto_item, null, false, component);
  }

  public static ActAllphotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllphotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from act_allphoto_item. The layout id tells the library which
    // binding class to create for it.
    return (ActAllphotoItemBinding)ViewDataBinding.<ActAllphotoItemBinding>bind(component, view, R.layout.act_allphoto_item);
  }
}
