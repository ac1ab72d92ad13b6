/*
 * Declares the views of the binder_dynmics layout as final fields and provides the factory methods
 * for this data-bound layout. Every inflate overload narrows to inflateInternal with the layout id
 * and a binding component, which defaults to DataBindingUtil's default component. The runtime then
 * returns the concrete subclass built for that layout, and bind does the same for a view that is
 * already inflated. The constructor only stores the views it receives; the calling subclass
 * decides which view goes into which parameter.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.ExpandTextView;
import com.torlaren.libs.widget.RotateImageView;
import com.obroria.likes.R;

public abstract class BinderDynmicsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView binderContent;

  @NonNull
  public final TextView binderContentExpand;

  @NonNull
  public final ImageView binerVideo;

  @NonNull
  public final FrameLayout binerVideoRl;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final RotateImageView btnLike;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is passed to
   * ViewDataBinding unchanged.
   */
  public BinderDynmicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandTextView binderContent, TextView binderContentExpand, ImageView binerVideo,
      FrameLayout binerVideoRl, ImageButton btnChat, LinearLayout btnDetail,
      RotateImageView btnLike, ImageView btnMore, CircleImageView imgAvatar, ImageView imgVip,
      RecyclerView rvList, TextView tvCreattime, TextView tvLocation, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderContent = binderContent;
    this.binderContentExpand = binderContentExpand;
    this.binerVideo = binerVideo;
    this.binerVideoRl = binerVideoRl;
    this.btnChat = btnChat;
    this.btnDetail = btnDetail;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.rvList = rvList;
    this.tvCreattime = tvCreattime;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static BinderDynmicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinderDynmicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderDynmicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.binder_dynmics under the given root and returns the
    // binding the runtime creates for that layout, typed as this class.
    return ViewDataBinding.<BinderDynmicsBinding>inflateInternal(inflater, R.layout.binder_dynmics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BinderDynmicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BinderDynmicsBinding>inflateInternal(inflater, R.layout.binder_dynmics, null, false, component);
  }

  public static BinderDynmicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderDynmicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.binder_dynmics to a subclass of this type,
    // and the view must be the root of that layout.
    return (BinderDynmicsBinding)bind(component, view, R.layout.binder_dynmics);
  }
}
