/*
 * Binds the ac_chat_card layout, whose root is a FrameLayout, to twenty typed, final view
 * references: toolbar parts, two buttons, a scroll container, avatar and background images,
 * labels, and two RecyclerViews. Both inflate overloads build the tree and delegate to bind. bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first missing id. Callers hold the returned binding and reach views through
 * its fields instead of repeated findViewById calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public final class AcChatCardBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type, so callers need no cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseToolbar;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final NestedScrollView chatCardScroll;

  /**
   * Declared with the library's CircleImageView type, so the lookup in bind casts to that class.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSupervip;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ConstraintLayout rlChatcardHot;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSuper;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvChatcardTip;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPriceEveryday;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the order of arguments in bind's constructor call, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  public AcChatCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseToolbar,
      @NonNull TextView btnAgain, @NonNull TextView btnBuy,
      @NonNull NestedScrollView chatCardScroll, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgBg, @NonNull ImageView imgSupervip, @NonNull LinearLayout llTip,
      @NonNull ConstraintLayout rlChatcardHot, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvSuper, @NonNull ImageButton toolbarBack,
      @NonNull TextView tvChatNum, @NonNull TextView tvChatcardTip, @NonNull TextView tvDynamicNum,
      @NonNull TextView tvMsgNum, @NonNull TextView tvNickname, @NonNull TextView tvPriceEveryday,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnAgain = btnAgain;
    this.btnBuy = btnBuy;
    this.chatCardScroll = chatCardScroll;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgSupervip = imgSupervip;
    this.llTip = llTip;
    this.rlChatcardHot = rlChatcardHot;
    this.rvGoods = rvGoods;
    this.rvSuper = rvSuper;
    this.toolbarBack = toolbarBack;
    this.tvChatNum = tvChatNum;
    this.tvChatcardTip = tvChatcardTip;
    this.tvDynamicNum = tvDynamicNum;
    this.tvMsgNum = tvMsgNum;
    this.tvNickname = tvNickname;
    this.tvPriceEveryday = tvPriceEveryday;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for building a detached tree, for example as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false and adding the view manually keeps root as the layout's top view, never
    // the parent. With attachToRoot true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_chat_card, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChatCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any later lookup overwrites id, so after a break it holds the id of the failed step. For
    // example, if tv_time alone is missing, every earlier step passes and the error names tv_time.
    missingId: {
      id = R.id.base_toolbar;
      FrameLayout baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.chat_card_scroll;
      NestedScrollView chatCardScroll = ViewBindings.findChildViewById(rootView, id);
      if (chatCardScroll == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // findChildViewById is generic, so its result is cast to the declared variable type; a view
      // with this id of another class causes a ClassCastException here, not a null.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_supervip;
      ImageView imgSupervip = ViewBindings.findChildViewById(rootView, id);
      if (imgSupervip == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_chatcard_hot;
      ConstraintLayout rlChatcardHot = ViewBindings.findChildViewById(rootView, id);
      if (rlChatcardHot == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_super;
      RecyclerView rvSuper = ViewBindings.findChildViewById(rootView, id);
      if (rvSuper == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      // Cast to ImageButton in the same way, so the layout must declare this id with that class or
      // a subclass.
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_chat_num;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_chatcard_tip;
      TextView tvChatcardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcardTip == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price_everyday;
      TextView tvPriceEveryday = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEveryday == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a FrameLayout.
      return new AcChatCardBinding((FrameLayout) rootView, baseToolbar, btnAgain, btnBuy,
          chatCardScroll, imgAvatar, imgBg, imgSupervip, llTip, rlChatcardHot, rvGoods, rvSuper,
          toolbarBack, tvChatNum, tvChatcardTip, tvDynamicNum, tvMsgNum, tvNickname,
          tvPriceEveryday, tvTime);
    }
    // Resolving the name only on failure keeps the lookup cost out of the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
