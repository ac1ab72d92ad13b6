/*
 * Binds the mine_common_func layout, a LinearLayout root holding nine tappable rows, to typed
 * fields. inflate creates the tree and then calls bind, while bind alone accepts a tree built
 * elsewhere; either way each required ID is looked up in a fixed order before the constructor
 * runs. A missing ID ends in a NullPointerException naming the first one absent, so a returned
 * binding always has all nine fields set.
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

public final class MineCommonFuncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names drop the ll prefix of their IDs: authCenter holds R.id.ll_auth_center, dating
   * holds R.id.ll_dating, and so on through wx and R.id.ll_wx.
   */
  @NonNull
  public final LinearLayout authCenter;

  @NonNull
  public final LinearLayout dating;

  @NonNull
  public final LinearLayout dynamic;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout gold;

  @NonNull
  public final LinearLayout photo;

  @NonNull
  public final LinearLayout setting;

  /**
   * The only field that is not a LinearLayout: the view under R.id.ll_super_top is an ImageView.
   */
  @NonNull
  public final ImageView superTop;

  @NonNull
  public final LinearLayout wx;

  /**
   * Parameters keep the ll-prefixed names and are assigned by position. Eight of them are
   * LinearLayout, so reordering arguments still compiles but puts views in the wrong fields.
   */
  public MineCommonFuncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAuthCenter,
      @NonNull LinearLayout llDating, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llGold, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llSetting, @NonNull ImageView llSuperTop, @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.authCenter = llAuthCenter;
    this.dating = llDating;
    this.dynamic = llDynamic;
    this.feedback = llFeedback;
    this.gold = llGold;
    this.photo = llPhoto;
    this.setting = llSetting;
    this.superTop = llSuperTop;
    this.wx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommonFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommonFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned and passed
    // to bind; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_common_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommonFuncBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_auth_center;
      LinearLayout llAuthCenter = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCenter == null) {
        break missingId;
      }

      id = R.id.ll_dating;
      LinearLayout llDating = ViewBindings.findChildViewById(rootView, id);
      if (llDating == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_super_top;
      // Typed ImageView to match superTop; a different view class under this ID throws
      // ClassCastException on assignment.
      ImageView llSuperTop = ViewBindings.findChildViewById(rootView, id);
      if (llSuperTop == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all lookups have passed.
      return new MineCommonFuncBinding((LinearLayout) rootView, llAuthCenter, llDating, llDynamic,
          llFeedback, llGold, llPhoto, llSetting, llSuperTop, llWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
