/*
 * Defines the data binding base for the binder_browse_vistor layout, exposing a CardView, a
 * LinearLayout, three TextViews and five ImageViews as final fields. Callers never construct it
 * directly. The inflate and bind factories hand the layout id to ViewDataBinding, which creates
 * the concrete subclass and supplies the views to the constructor. Overloads without a component
 * argument first take DataBindingUtil's default component, so the two-argument and four-argument
 * forms are the ones that do the work.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class BinderBrowseVistorBinding extends ViewDataBinding {
  @NonNull
  public final CardView binderVistorCardview;

  @NonNull
  public final TextView personAge;

  @NonNull
  public final ImageView personAttention;

  @NonNull
  public final LinearLayout personContentGroup;

  @NonNull
  public final ImageView personHeadimg;

  @NonNull
  public final TextView personNickname;

  @NonNull
  public final ImageView personOnlinestate;

  @NonNull
  public final TextView personProperty;

  @NonNull
  public final ImageView personVip;

  @NonNull
  public final ImageView personVodAuth;

  /**
   * Fields are set once here and never reassigned; _localFieldCount tells the superclass how many
   * observable fields the subclass tracks.
   */
  public BinderBrowseVistorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView binderVistorCardview, TextView personAge, ImageView personAttention,
      LinearLayout personContentGroup, ImageView personHeadimg, TextView personNickname,
      ImageView personOnlinestate, TextView personProperty, ImageView personVip,
      ImageView personVodAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderVistorCardview = binderVistorCardview;
    this.personAge = personAge;
    this.personAttention = personAttention;
    this.personContentGroup = personContentGroup;
    this.personHeadimg = personHeadimg;
    this.personNickname = personNickname;
    this.personOnlinestate = personOnlinestate;
    this.personProperty = personProperty;
    this.personVip = personVip;
    this.personVodAuth = personVodAuth;
  }

  @NonNull
  public static BinderBrowseVistorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the layout root gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBrowseVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates through data binding, so the result is the subclass created for
    // this layout rather than a plain view wrapper.
    return ViewDataBinding.<BinderBrowseVistorBinding>inflateInternal(inflater, R.layout.binder_browse_vistor, null, false, component);
  }

  @NonNull
  public static BinderBrowseVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBrowseVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflater itself adds the view to root,
    // unlike the view-binding classes above, which call addView.
    return ViewDataBinding.<BinderBrowseVistorBinding>inflateInternal(inflater, R.layout.binder_browse_vistor, root, attachToRoot, component);
  }

  public static BinderBrowseVistorBinding bind(@NonNull View view) {
    // Expects a view already inflated from binder_browse_vistor, which the runtime identifies by
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderBrowseVistorBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the created binding, and the cast holds because the
    // runtime returns the subclass for this layout id.
    return (BinderBrowseVistorBinding)bind(component, view, R.layout.binder_browse_vistor);
  }
}
