/*
 * Wraps the item_engagment layout. It holds typed references to fifteen of its views so calling
 * code can fill them directly, and it declares no bindable variables. The short inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_engagment. The concrete subclass decides which
 * view goes into which field through the constructor arguments.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public abstract class ItemEngagmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgState;

  /**
   * Set from the constructor's rootview argument. The subclass passes the layout's root
   * ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDatingLocation;

  @NonNull
  public final TextView tvDatingTarget;

  @NonNull
  public final TextView tvDatingTime;

  @NonNull
  public final TextView tvEnrollNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhotoNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are assigned strictly by position. Many share a type, so passing two views in
   * swapped order would still compile and silently point fields at the wrong views.
   */
  public ItemEngagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, ImageView imgAuth, CircleImageView imgAvatar, ImageView imgBg,
      ImageView imgSex, ImageView imgState, ConstraintLayout rootview, TextView tvDatingLocation,
      TextView tvDatingTarget, TextView tvDatingTime, TextView tvEnrollNum, TextView tvLocation,
      TextView tvNickname, TextView tvPhotoNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imgAuth = imgAuth;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgSex = imgSex;
    this.imgState = imgState;
    this.rootView = rootview;
    this.tvDatingLocation = tvDatingLocation;
    this.tvDatingTarget = tvDatingTarget;
    this.tvDatingTime = tvDatingTime;
    this.tvEnrollNum = tvEnrollNum;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPhotoNumber = tvPhotoNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEngagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEngagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEngagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_engagment. With attachToRoot false the result is not added to root.
    return ViewDataBinding.<ItemEngagmentBinding>inflateInternal(inflater, R.layout.item_engagment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEngagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's own layout_ attributes have no container to apply them
    // to.
    return ViewDataBinding.<ItemEngagmentBinding>inflateInternal(inflater, R.layout.item_engagment, null, false, component);
  }

  public static ItemEngagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngagmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the item_engagment layout id, so the view should be that layout's inflated root.
    return (ItemEngagmentBinding)bind(component, view, R.layout.item_engagment);
  }
}
