/*
 * Declares typed references to the SqImageView and TextView of the
 * adapter_persondetail_dynamic_photo layout, plus the static ways to obtain its binding. An
 * existing tree is bound through ViewDataBinding.bind and a new one through
 * ViewDataBinding.inflateInternal. Both are given R.layout.adapter_persondetail_dynamic_photo so
 * the library returns the binding for that layout. The overloads without a component pass
 * DataBindingUtil's default to the deprecated overloads that take one, so each route reaches the
 * library from one place.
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

import com.torlaren.libs.widget.SqImageView;
import com.obroria.likes.R;

/**
 * Callers see only this abstract type, while a concrete subclass finds the two views and passes
 * them up, keeping the root itself.
 */
public abstract class AdapterPersondetailDynamicPhotoBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final SqImageView avatarView;

  /**
   * The view.
   */
  @NonNull
  public final TextView myselfView;

  /**
   * Takes the image view first, then the text view. _localFieldCount is handed unchanged to
   * ViewDataBinding as its count of observable fields.
   */
  public AdapterPersondetailDynamicPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull final SqImageView imgAvatar,
      @NonNull final TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    // No root reference is declared here, so code needing the container uses getRoot on the
    // binding.
    this.avatarView = imgAvatar;
    this.myselfView = tvMyself;
  }

  /**
   * This method receives the specified view, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param view The view.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  public static AdapterPersondetailDynamicPhotoBinding bindView(@NonNull final View view) {
    // Binds with the process-wide default component, and view is expected to hold an
    // adapter_persondetail_dynamic_photo hierarchy.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view and component, internally calls the dataBinding and
   * returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param view The view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  @Deprecated
  public static AdapterPersondetailDynamicPhotoBinding bindViewWithComponent(
      @NonNull final View view, @Nullable final Object bindingComponent) {
    // The cast relies on the library's binding for this layout id being an
    // AdapterPersondetailDynamicPhotoBinding.
    return (AdapterPersondetailDynamicPhotoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_persondetail_dynamic_photo);
  }

  /**
   * This method receives the specified inflater, internally calls the dataBinding using
   * DefaultComponent and returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  @NonNull
  public static AdapterPersondetailDynamicPhotoBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Forwards to inflate with a component, so the new root has no parent and no layout params derived
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and bindingComponent, internally calls the
   * dataBinding and returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterPersondetailDynamicPhotoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup, @Nullable final Object bindingComponent) {
    // Both parented routes finish here, where inflateInternal inflates the layout and builds its
    // binding in a single call.
    return (AdapterPersondetailDynamicPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_persondetail_dynamic_photo, viewGroup, attachToViewGroup, bindingComponent);
  }

  /**
   * This method receives the specified inflater and viewGroup, internally calls the dataBinding
   * using DefaultComponent and returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param viewGroup The parent view to attach the inflated hierarchy to.
   * @param attachToViewGroup Whether the inflated hierarchy should be attached to the
   * viewGroup (parent). If false, viewGroup is only used to create the correct subclass of
   * android.view.ViewGroup.LayoutParams for the root view in the XML.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  @NonNull
  public static AdapterPersondetailDynamicPhotoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup,
      final boolean attachToViewGroup) {
    // Fills in the default component so parented inflation is implemented once, in
    // inflate with a component.
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified inflater and component, internally calls the dataBinding and
   * returns a new AdapterPersondetailDynamicPhotoBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent.
   * @return The AdapterPersondetailDynamicPhotoBinding.
   */
  @Deprecated
  @NonNull
  public static AdapterPersondetailDynamicPhotoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent and false leave the root unattached, and the container it is later added to
    // supplies its layout params.
    return (AdapterPersondetailDynamicPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_persondetail_dynamic_photo, null, false, bindingComponent);
  }
}
