/*
 * Binds the views of the ac_super_top layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required id
 * beneath the root and wraps the base_toolbar2 subtree in a nested BaseToolbar2Binding. Only then
 * does it call the constructor. If any id is absent it throws instead of returning a partial
 * binding, so an instance never holds a null field and never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the other fields are
 * public and final, so callers read views directly.
 */
public final class AcSuperTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, built by BaseToolbar2Binding.bind from the view
   * found under R.id.base_toolbar2.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final ConstraintLayout bottomSuperTop;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnChatcardBuy;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final ConstraintLayout rlTip;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewLocked;

  @NonNull
  public final FrameLayout viewLocked1;

  @NonNull
  public final FrameLayout viewLocked2;

  /**
   * Stores the references exactly as given and checks none of them; bind is the path that verifies
   * each view was found, so calling this directly skips that guarantee.
   */
  public AcSuperTopBinding(@NonNull LinearLayout rootView, @NonNull BaseToolbar2Binding baseToolbar,
      @NonNull ConstraintLayout bottomSuperTop, @NonNull TextView btnBuy,
      @NonNull TextView btnChatcardBuy, @NonNull TextView btnUse, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgBg, @NonNull ImageView imgLocked, @NonNull ConstraintLayout rlInfo,
      @NonNull ConstraintLayout rlTip, @NonNull RecyclerView rvGoods, @NonNull TextView tvLockTip,
      @NonNull TextView tvNum, @NonNull TextView tvNum2, @NonNull TextView tvTip,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull LinearLayout viewLocked, @NonNull FrameLayout viewLocked1,
      @NonNull FrameLayout viewLocked2) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.bottomSuperTop = bottomSuperTop;
    this.btnBuy = btnBuy;
    this.btnChatcardBuy = btnChatcardBuy;
    this.btnUse = btnUse;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgLocked = imgLocked;
    this.rlInfo = rlInfo;
    this.rlTip = rlTip;
    this.rvGoods = rvGoods;
    this.tvLockTip = tvLockTip;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewLocked = viewLocked;
    this.viewLocked1 = viewLocked1;
    this.viewLocked2 = viewLocked2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSuperTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSuperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while still returning the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.ac_super_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AcSuperTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labeled block stands in for nested ifs: every failed lookup jumps to the single throw
    // below with id set to the lookup that failed, while success returns from inside the block.
    missingId: {
      // The toolbar is resolved first, and its nested bind runs before any other lookup, so
      // anything BaseToolbar2Binding.bind throws surfaces ahead of a missing id checked later.
      id = R.id.base_toolbar2;
      // Fetched as a plain View because only BaseToolbar2Binding needs its concrete type.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.bottom_super_top;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // carries the id; its generic result is cast to the declared type, so a view of another
      // class throws ClassCastException here instead of the missing-view error.
      ConstraintLayout bottomSuperTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSuperTop == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_chatcard_buy;
      TextView btnChatcardBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnChatcardBuy == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_locked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.rl_info;
      ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      ConstraintLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      TextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_locked;
      LinearLayout viewLocked = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked == null) {
        break missingId;
      }

      id = R.id.view_locked1;
      FrameLayout viewLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked1 == null) {
        break missingId;
      }

      id = R.id.view_locked2;
      FrameLayout viewLocked2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked2 == null) {
        break missingId;
      }

      // The cast assumes the root element of ac_super_top is a LinearLayout; any other root throws
      // ClassCastException only here, after all the lookups have succeeded.
      return new AcSuperTopBinding((LinearLayout) rootView, binding_baseToolbar, bottomSuperTop,
          btnBuy, btnChatcardBuy, btnUse, imgAvatar, imgBg, imgLocked, rlInfo, rlTip, rvGoods,
          tvLockTip, tvNum, tvNum2, tvTip, tvTipTitle, tvTitle, tvTitle2, viewLocked, viewLocked1,
          viewLocked2);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
