/*
 * Holds typed references to the eleven identified views of the binder_vistor layout: a CardView, a
 * content LinearLayout, four TextViews and five ImageViews. Callers get an instance either by
 * inflating that layout or by wrapping a view already inflated from it. Both routes pass
 * R.layout.binder_vistor and a binding component to ViewDataBinding and cast what comes back. The
 * component is the default one from DataBindingUtil unless the caller gives one. The fields are
 * final and non-null, so callers can use them repeatedly without further lookups.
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

public abstract class BinderVistorBinding extends ViewDataBinding {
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
  public final TextView personLocation;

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
   * The subclass passes views in this parameter order, which is alphabetical by field name and not
   * the order of the layout's id table. Swapping two arguments of the same type, such as personVip
   * and personVodAuth, would compile and silently misassign them.
   */
  public BinderVistorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView binderVistorCardview, TextView personAge, ImageView personAttention,
      LinearLayout personContentGroup, ImageView personHeadimg, TextView personLocation,
      TextView personNickname, ImageView personOnlinestate, TextView personProperty,
      ImageView personVip, ImageView personVodAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderVistorCardview = binderVistorCardview;
    this.personAge = personAge;
    this.personAttention = personAttention;
    this.personContentGroup = personContentGroup;
    this.personHeadimg = personHeadimg;
    this.personLocation = personLocation;
    this.personNickname = personNickname;
    this.personOnlinestate = personOnlinestate;
    this.personProperty = personProperty;
    this.personVip = personVip;
    this.personVodAuth = personVodAuth;
  }

  public static BinderVistorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderVistorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BinderVistorBinding)bind(bindingComponent, view, R.layout.binder_vistor);
  }

  @NonNull
  public static BinderVistorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BinderVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Only the overloads that take a ViewGroup can attach the root during inflation.
    return (BinderVistorBinding)inflateInternal(inflater, R.layout.binder_vistor, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BinderVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BinderVistorBinding)inflateInternal(inflater, R.layout.binder_vistor, null, false, bindingComponent);
  }
}
