/*
 * Holds typed references to the four id'd views of the adapter_persondetail_photo layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass fills the final view fields in the constructor,
 * so callers can read views from the fields as soon as a factory returns.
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

import com.torlaren.libs.widget.SqImageView;
import com.obroria.likes.R;

public abstract class AdapterPersondetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final SqImageView photoView;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final TextView myselfText;

  @NonNull
  public final TextView numText;

  /**
   * Parameter and field names differ, so imgPhoto lands in photoView, imgVideo in videoView,
   * tvMyself in myselfText and tvNum in numText. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public AdapterPersondetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SqImageView imgPhoto, ImageView imgVideo, TextView tvMyself, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = imgPhoto;
    this.videoView = imgVideo;
    this.myselfText = tvMyself;
    this.numText = tvNum;
  }

  /**
   * With a non-null root and attachToRoot false, the layout takes its LayoutParams from root but
   * is not added to it, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AdapterPersondetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is typed Object here and is handed to inflateInternal as is; the public
   * overloads always supply the default component.
   */
  @NonNull
  @Deprecated
  public static AdapterPersondetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPersondetailPhotoBinding>inflateInternal(inflater, R.layout.adapter_persondetail_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent LayoutParams and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static AdapterPersondetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersondetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPersondetailPhotoBinding>inflateInternal(inflater, R.layout.adapter_persondetail_photo, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from adapter_persondetail_photo, for example a
   * recycled item view, instead of inflating again.
   */
  public static AdapterPersondetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that ViewDataBinding.bind returns a binding created for this layout id.
   */
  @Deprecated
  public static AdapterPersondetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPersondetailPhotoBinding)bind(component, view, R.layout.adapter_persondetail_photo);
  }
}
