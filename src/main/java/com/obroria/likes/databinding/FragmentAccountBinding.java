/*
 * Binds the views of the fragment_account layout, whose root is a FrameLayout, into typed final
 * fields. One of these fields is itself a MineCommonFuncBinding for an included block. inflate
 * creates the view tree and hands it to bind, and bind can also be called directly on an existing
 * tree. bind checks the thirteen child IDs in a fixed order and wraps the mine_common_func view in
 * its own binding. It constructs the instance only when all IDs are present; otherwise it throws
 * with the name of the first missing ID.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;
import com.youth.banner.Banner;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout llVip;

  @NonNull
  public final TextView mineAuthState;

  /**
   * Holds a binding object rather than a View, so callers go through MineCommonFuncBinding to
   * reach that block.
   */
  @NonNull
  public final MineCommonFuncBinding mineCommonFunc;

  @NonNull
  public final TextView mineCompleteness;

  @NonNull
  public final TextView mineVipStr;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Does no null checks of its own; bind is what guarantees that every argument was found.
   */
  public FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView btnVip,
      @NonNull CircleImageView imgAvatar, @NonNull Banner imgBanner, @NonNull ImageView imgVip,
      @NonNull ImageView imgVipBg, @NonNull LinearLayout llEdit,
      @NonNull ConstraintLayout llVip, @NonNull TextView mineAuthState,
      @NonNull MineCommonFuncBinding mineCommonFunc, @NonNull TextView mineCompleteness,
      @NonNull TextView mineVipStr, @NonNull TextView tvNickname, @NonNull TextView tvVipTip) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.imgAvatar = imgAvatar;
    this.imgBanner = imgBanner;
    this.imgVip = imgVip;
    this.imgVipBg = imgVipBg;
    this.llEdit = llEdit;
    this.llVip = llVip;
    this.mineAuthState = mineAuthState;
    this.mineCommonFunc = mineCommonFunc;
    this.mineCompleteness = mineCompleteness;
    this.mineVipStr = mineVipStr;
    this.tvNickname = tvNickname;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attaching happens only through addView below, while passing
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // The Banner type is checked when the found view is assigned. A view of another type under
      // this ID fails with ClassCastException instead of the missing-ID message.
      Banner imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      ConstraintLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mine_auth_state;
      TextView mineAuthState = ViewBindings.findChildViewById(rootView, id);
      if (mineAuthState == null) {
        break missingId;
      }

      id = R.id.mine_common_func;
      // Looked up as a plain View because the next step builds a binding from it.
      View mineCommonFunc = ViewBindings.findChildViewById(rootView, id);
      if (mineCommonFunc == null) {
        break missingId;
      }
      // The included block is bound in the middle of the sequence. Any exception from
      // MineCommonFuncBinding.bind therefore surfaces before mine_completeness and the later IDs
      // are checked.
      MineCommonFuncBinding binding_mineCommonFunc = MineCommonFuncBinding.bind(mineCommonFunc);

      id = R.id.mine_completeness;
      TextView mineCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (mineCompleteness == null) {
        break missingId;
      }

      id = R.id.mine_vip_str;
      TextView mineVipStr = ViewBindings.findChildViewById(rootView, id);
      if (mineVipStr == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout is the last step, so a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentAccountBinding((FrameLayout) rootView, btnVip, imgAvatar, imgBanner,
          imgVip, imgVipBg, llEdit, llVip, mineAuthState, binding_mineCommonFunc, mineCompleteness,
          mineVipStr, tvNickname, tvVipTip);
    }
    // Reached only through a break, with id left at the failing lookup. If btn_vip through ll_edit
    // exist but ll_vip does not, the message ends with the resource name for ll_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
