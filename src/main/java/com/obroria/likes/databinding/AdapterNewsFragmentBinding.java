/*
 * Declares typed references to the five views of the adapter_news_fragment layout: a card root, a
 * background image, a FrameLayout, and title and content text. It also provides the static ways to
 * get a binding. New trees are inflated and bound through ViewDataBinding.inflateInternal and
 * existing ones through ViewDataBinding.bind, both with R.layout.adapter_news_fragment so the
 * library returns the binding for that layout. Overloads without a component fall back to
 * DataBindingUtil's default and forward to the deprecated component-taking ones.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

/**
 * Callers use this abstract type, while a concrete subclass finds the views in the inflated tree
 * and passes them to the constructor.
 */
public abstract class AdapterNewsFragmentBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final ImageView imgBg;

  /**
   * The view.
   */
  @NonNull
  public final FrameLayout imgLike;

  /**
   * The view.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * The view.
   */
  @NonNull
  public final TextView contentView;

  /**
   * The view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Arguments come as image, frame, card, content, title. Title and content are both TextView, so
   * swapping them would compile and show each text in the other's view.
   */
  public AdapterNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final ImageView imgBg, @NonNull final FrameLayout imgLike,
      @NonNull final CardView rootview, @NonNull final TextView tvContent,
      @NonNull final TextView tvTitle) {
    // _localFieldCount goes straight to ViewDataBinding as the count of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgLike = imgLike;
    // rootCard receives the card that the subclass takes from slot 0, the root of the layout.
    this.rootCard = rootview;
    this.contentView = tvContent;
    this.titleView = tvTitle;
  }

  /**
   * This method receives the specified view, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterNewsFragmentBinding.
   *
   * @param view The view.
   * @return The AdapterNewsFragmentBinding.
   */
  public static AdapterNewsFragmentBinding bindView(@NonNull final View view) {
    // Binds with the process-wide default component, and view is expected to carry an
    // adapter_news_fragment hierarchy.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view and component, internally calls the dataBinding and
   * returns a new AdapterNewsFragmentBinding.
   *
   * @param view The view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterNewsFragmentBinding.
   */
  @Deprecated
  public static AdapterNewsFragmentBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast relies on the binding the library makes for this layout id being an
    // AdapterNewsFragmentBinding.
    return (AdapterNewsFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_news_fragment);
  }

  /**
   * This method receives the specified inflater, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterNewsFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The AdapterNewsFragmentBinding.
   */
  @NonNull
  public static AdapterNewsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through inflate with a component, leaving the new card without a parent or parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and bindingComponent, internally calls the
   * dataBinding and returns a new AdapterNewsFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterNewsFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterNewsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup, @Nullable final Object bindingComponent) {
    // End point of both parented routes, with inflation and binding happening together inside
    // inflateInternal.
    return (AdapterNewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_news_fragment, viewGroup, attachToViewGroup, bindingComponent);
  }

  /**
   * This method receives the specified inflater and viewGroup, internally calls the dataBinding
   * using DefaultComponent and returns a new AdapterNewsFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param viewGroup The parent view to attach the inflated hierarchy to.
   * @param attachToViewGroup Whether the inflated hierarchy should be attached to the
   * viewGroup (parent). If false, viewGroup is only used to create the correct subclass of
   * android.view.ViewGroup.LayoutParams for the root view in the XML.
   * @return The AdapterNewsFragmentBinding.
   */
  @NonNull
  public static AdapterNewsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup) {
    // Adds the default component so parented inflation has one implementation, in
    // inflate with a component.
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and component, internally calls the dataBinding and
   * returns a new AdapterNewsFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterNewsFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterNewsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // With a null parent and false, the card is not attached, and its layout params come from
    // whatever container it is added to later.
    return (AdapterNewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_news_fragment, null, false, bindingComponent);
  }
}
