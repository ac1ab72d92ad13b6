/*
 * Declares the view references and bindable variables for one dynamics list item, plus the static
 * factories that create it. Every inflate overload ends in inflateInternal with
 * R.layout.adapter_dynmics_item, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one. The constructor stores
 * thirteen views once. The three variables change only through the abstract setters, which the
 * implementing class turns into dirty flags and a rebind, and the getters just read back the last
 * values set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.ExpandTextView;
import com.torlaren.libs.widget.RotateImageView;
import com.obroria.likes.R;
import com.obroria.likes.adapter.DynamicRecyclerAdapter;
import com.obroria.likes.model.DynamicsBean;

public abstract class AdapterDynmicsItemBinding extends ViewDataBinding {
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
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  /**
   * Item click listener, set through setClick. The implementing class reads it only when a click
   * arrives, so while it is null, clicks are ignored.
   */
  @Bindable
  public DynamicRecyclerAdapter.ItemActionListener mClick;

  /**
   * Callback handed, together with the content text and its expanded state, to the expandable text
   * view each time the content is rebound.
   */
  @Bindable
  public ExpandTextView.OnExpandStateListener mExpandCallBack;

  /**
   * Item model whose fields fill the avatar, nickname, location, create time, content and like
   * state.
   */
  @Bindable
  public DynamicsBean mDynamic;

  /**
   * Receives the views in alphabetical field order, not slot order; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public AdapterDynmicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandTextView binderContent, TextView binderContentExpand, ImageView binerVideo,
      FrameLayout binerVideoRl, ImageButton btnChat, LinearLayout btnDetail,
      RotateImageView btnLike, ImageView btnMore, CircleImageView imgAvatar, RecyclerView rvList,
      TextView tvCreattime, TextView tvLocation, TextView tvNickname) {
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
    this.rvList = rvList;
    this.tvCreattime = tvCreattime;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementing class stores the value in the matching field, sets its dirty bit, notifies
   * the property id and requests a rebind.
   */
  public abstract void setClick(@Nullable DynamicRecyclerAdapter.ItemActionListener click);

  public abstract void setExpandCallBack(@Nullable ExpandTextView.OnExpandStateListener expandCallBack);

  public abstract void setDynamic(@Nullable DynamicsBean dynamic);

  @Nullable
  public DynamicRecyclerAdapter.ItemActionListener getClick() {
    return mClick;
  }

  @Nullable
  public ExpandTextView.OnExpandStateListener getExpandCallBack() {
    return mExpandCallBack;
  }

  @Nullable
  public DynamicsBean getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static AdapterDynmicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the item view is returned
   * unattached, which is the usual case inside a list adapter.
   */
  @NonNull
  public static AdapterDynmicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDynmicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDynmicsItemBinding>inflateInternal(inflater, R.layout.adapter_dynmics_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDynmicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterDynmicsItemBinding>inflateInternal(inflater, R.layout.adapter_dynmics_item, null, false, component);
  }

  public static AdapterDynmicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDynmicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_dynmics_item.
    return (AdapterDynmicsItemBinding)bind(component, view, R.layout.adapter_dynmics_item);
  }
}
