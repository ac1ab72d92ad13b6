/*
 * Holds direct references to the views of the binder_common layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only if all of them are
 * present; otherwise it throws, naming the first absent id. The root is stored twice, as rootView
 * and as swipeLayout, so both fields refer to the same object.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.SwipeMenuLayout;
import com.obroria.likes.R;

public final class BinderCommonBinding implements ViewBinding {

  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TextView binderAge;

  @NonNull
  public final ImageView binderOnlinestate;

  @NonNull
  public final TextView binderProperty;

  @NonNull
  public final Button binderRemove;

  @NonNull
  public final LinearLayout binderRootview;

  @NonNull
  public final TextView binderTime;

  @NonNull
  public final ImageView binerSex;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  /**
   * Does no checking of its own; bind only calls it after every lookup has succeeded.
   */
  public BinderCommonBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView binderAge,
      @NonNull ImageView binderOnlinestate, @NonNull TextView binderProperty,
      @NonNull Button binderRemove, @NonNull LinearLayout binderRootview,
      @NonNull TextView binderTime, @NonNull ImageView binerSex, @NonNull CircleImageView imgAvatar,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.binderAge = binderAge;
    this.binderOnlinestate = binderOnlinestate;
    this.binderProperty = binderProperty;
    this.binderRemove = binderRemove;
    this.binderRootview = binderRootview;
    this.binderTime = binderTime;
    this.binerSex = binerSex;
    this.imgAvatar = imgAvatar;
    this.swipeLayout = swipeLayout;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent, and the root is then added by hand. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.binder_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCommonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // The labelled block is the single failure exit: any break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.binder_age;
      TextView binderAge = ViewBindings.findChildViewById(rootView, id);
      if (binderAge == null) {
        break missingId;
      }

      id = R.id.binder_onlinestate;
      ImageView binderOnlinestate = ViewBindings.findChildViewById(rootView, id);
      if (binderOnlinestate == null) {
        break missingId;
      }

      id = R.id.binder_property;
      TextView binderProperty = ViewBindings.findChildViewById(rootView, id);
      if (binderProperty == null) {
        break missingId;
      }

      id = R.id.binder_remove;
      Button binderRemove = ViewBindings.findChildViewById(rootView, id);
      if (binderRemove == null) {
        break missingId;
      }

      id = R.id.binder_rootview;
      LinearLayout binderRootview = ViewBindings.findChildViewById(rootView, id);
      if (binderRootview == null) {
        break missingId;
      }

      id = R.id.binder_time;
      TextView binderTime = ViewBindings.findChildViewById(rootView, id);
      if (binderTime == null) {
        break missingId;
      }

      id = R.id.biner_sex;
      ImageView binerSex = ViewBindings.findChildViewById(rootView, id);
      if (binerSex == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the swipe layout. The cast throws
      // ClassCastException if the layout's root is any other view type.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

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

      return new BinderCommonBinding((SwipeMenuLayout) rootView, binderAge, binderOnlinestate,
          binderProperty, binderRemove, binderRootview, binderTime, binerSex, imgAvatar,
          swipeLayout, tvLocation, tvNickname);
    }
    // Turns the numeric id into its resource name so the message names the missing view. Only the
    // first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
