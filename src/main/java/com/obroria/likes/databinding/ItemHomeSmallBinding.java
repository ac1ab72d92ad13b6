/*
 * Gives typed access to the ten views of the item_home_small layout: a CardView root named
 * rootview, a ConstraintLayout named llContent, four ImageViews and four TextViews. Callers get an
 * instance either through inflate, which builds the views from the resource, or through bind,
 * which wraps an existing tree. Every path ends in the data binding library, and the overloads
 * without a component argument pass the default one. There are no bindable variables, so all
 * content is set by writing to these fields directly.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class ItemHomeSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Filled from slot 0 of the bindings array, which holds the root of the layout.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive sorted by field name, not by bindings slot, so the subclass must map each slot to
   * its position. For example, imgAd, the first argument, comes from slot 9.
   */
  public ItemHomeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, ImageView imgAvatar, ImageView imgNew, ImageView imgVip,
      ConstraintLayout llContent, CardView rootview, TextView tvContent, TextView tvLocation,
      TextView tvLoginTime, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.imgAvatar = imgAvatar;
    this.imgNew = imgNew;
    this.imgVip = imgVip;
    this.llContent = llContent;
    this.rootview = rootview;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLoginTime = tvLoginTime;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container and the caller must
    // attach the root itself.
    return ViewDataBinding.<ItemHomeSmallBinding>inflateInternal(inflater, R.layout.item_home_small, null, false, component);
  }

  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root straight away; false only uses root to build
    // layout params.
    return ViewDataBinding.<ItemHomeSmallBinding>inflateInternal(inflater, R.layout.item_home_small, root, attachToRoot, component);
  }

  public static ItemHomeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSmallBinding)bind(component, view, R.layout.item_home_small);
  }
}
