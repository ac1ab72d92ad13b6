/*
 * Gives typed access to a banner item: avatar and online-state images plus nickname, age,
 * property, signature and location texts inside a LinearLayout root. inflate builds the view tree,
 * and bind resolves each child by id in a fixed order, stopping at the first one that is absent.
 * The root is exposed twice, as rootView and as binderRootView, and both point to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class BinderHomeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView binderAge;

  @NonNull
  public final ImageView binderOnlineState;

  @NonNull
  public final TextView binderProperty;

  @NonNull
  public final TextView binderSignature;

  @NonNull
  public final LinearLayout binderRootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  public BinderHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView binderAge,
      @NonNull ImageView binderOnlineState, @NonNull TextView binderProperty,
      @NonNull TextView binderSignature, @NonNull LinearLayout binderRootView,
      @NonNull ImageView imgAvatar, @NonNull TextView tvLocation, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.binderAge = binderAge;
    this.binderOnlineState = binderOnlineState;
    this.binderProperty = binderProperty;
    this.binderSignature = binderSignature;
    this.binderRootView = binderRootView;
    this.imgAvatar = imgAvatar;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderHomeBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that when the labelled block is left
    // early it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below; only a complete set
    // of views reaches the constructor call.
    missingId: {
      id = R.id.binder_age;
      TextView binderAge = ViewBindings.findChildViewById(rootView, id);
      if (binderAge == null) {
        break missingId;
      }

      id = R.id.binder_onlinestate;
      ImageView binderOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (binderOnlineState == null) {
        break missingId;
      }

      id = R.id.binder_property;
      TextView binderProperty = ViewBindings.findChildViewById(rootView, id);
      if (binderProperty == null) {
        break missingId;
      }

      id = R.id.binder_signture;
      TextView binderSignature = ViewBindings.findChildViewById(rootView, id);
      if (binderSignature == null) {
        break missingId;
      }

      // The root itself serves as binderRootView, so no lookup is done and id is not updated for
      // it.
      LinearLayout binderRootView = (LinearLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new BinderHomeBannerBinding((LinearLayout) rootView, binderAge, binderOnlineState,
          binderProperty, binderSignature, binderRootView, imgAvatar, tvLocation, tvNickname);
    }
    // Worked case: if age and online-state resolve but binder_property does not, id still equals
    // R.id.binder_property, so the exception message carries that resource's full name, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
