/*
 * Exposes the ten id'd views of the adapter_record_list layout as final fields, including a card,
 * several images and three text views. It provides static factories to inflate that layout or bind
 * an existing view of it. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to the component-taking versions. Those versions call ViewDataBinding with
 * R.layout.adapter_record_list. The subclass supplies the views through the constructor, and no
 * variables or observed data are involved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public abstract class AdapterRecordListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id binder_vistor_cardview.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView loginTimeImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView loginTimeText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Each view is renamed on storage: binderVistorCardview becomes cardView, btnLike becomes
   * likeButton, imgAd becomes adImage, tvNickname becomes nicknameText, and so on. The argument
   * order is the contract the subclass must follow.
   */
  public AdapterRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView binderVistorCardview, ImageView btnLike, ImageView imgAd, ImageView imgAvatar,
      ImageView imgLoginTime, ImageView imgNew, ImageView imgVip, TextView tvContent,
      TextView tvLoginTime, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = binderVistorCardview;
    this.likeButton = btnLike;
    this.adImage = imgAd;
    this.avatarImage = imgAvatar;
    this.loginTimeImage = imgLoginTime;
    this.newImage = imgNew;
    this.vipImage = imgVip;
    this.contentText = tvContent;
    this.loginTimeText = tvLoginTime;
    this.nicknameText = tvNickname;
  }

  /**
   * When attachToRoot is false, root only supplies LayoutParams; when it is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static AdapterRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untouched to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static AdapterRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecordListBinding>inflateInternal(inflater, R.layout.adapter_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the result is detached and has
   * no parent-derived LayoutParams.
   */
  @NonNull
  @Deprecated
  public static AdapterRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecordListBinding>inflateInternal(inflater, R.layout.adapter_record_list, null, false, component);
  }

  /**
   * Wraps an already inflated adapter_record_list view, such as a list item being reused, with the
   * default component.
   */
  public static AdapterRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to adapter_record_list, so that ViewDataBinding.bind
    // creates a binding of this type.
    return (AdapterRecordListBinding)bind(component, view, R.layout.adapter_record_list);
  }
}
