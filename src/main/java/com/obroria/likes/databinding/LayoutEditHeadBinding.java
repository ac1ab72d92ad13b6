/*
 * Binds the layout_edit_head layout: a LinearLayout root and the 7 views that its screen reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Holds the avatar, VIP and identity views of a profile header under a LinearLayout root. bind
 * finds seven children by id in a fixed order and builds the binding only when every one is
 * present. The inflate overloads create the tree and hand it to bind. The three identity images
 * are separate fields, and nothing here changes which of them is visible.
 */
public final class LayoutEditHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgIdentityFail;

  @NonNull
  public final ImageView imgIdentityNo;

  @NonNull
  public final ImageView imgIdentityYes;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llIdentify;

  /**
   * Private and only reached from bind, after all seven lookups succeed.
   */
  private LayoutEditHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgIdentityFail, @NonNull ImageView imgIdentityNo,
      @NonNull ImageView imgIdentityYes, @NonNull ImageView imgVip, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llIdentify) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgIdentityFail = imgIdentityFail;
    this.imgIdentityNo = imgIdentityNo;
    this.imgIdentityYes = imgIdentityYes;
    this.imgVip = imgVip;
    this.llAvatar = llAvatar;
    this.llIdentify = llIdentify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params; attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.layout_edit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditHeadBinding bind(@NonNull View rootView) {
    int id;
    // The checks run avatar, then the three identity images, then VIP, then the two containers.
    // Only the first missing id reaches the exception.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_identity_fail;
      ImageView imgIdentityFail = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentityFail == null) {
        break missingId;
      }

      id = R.id.img_identity_no;
      ImageView imgIdentityNo = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentityNo == null) {
        break missingId;
      }

      id = R.id.img_identity_yes;
      ImageView imgIdentityYes = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentityYes == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // The generic lookup is cast to LinearLayout on assignment. A view with this id but of
      // another type therefore throws ClassCastException rather than returning null.
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentify == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutEditHeadBinding((LinearLayout) rootView, imgAvatar, imgIdentityFail,
      imgIdentityNo, imgIdentityYes, imgVip, llAvatar, llIdentify);
    }
    // Gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
