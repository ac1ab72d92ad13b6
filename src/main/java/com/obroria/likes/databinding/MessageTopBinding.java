/*
 * Binds the message_top layout to a typed object whose fields point at its views. Either inflate
 * builds the tree from R.layout.message_top, or bind takes an existing tree; both end in bind,
 * which finds the 34 required child views by ID and hands them to the constructor. The instance
 * holds only final view references, so it keeps no state beyond the views themselves, and once
 * bind returns every field is non-null. If any required ID is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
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
import com.torlaren.libs.widget.ZoomRelativeLayout;
import com.obroria.likes.R;

/**
 * Implementing ViewBinding means callers can treat this like any other binding and get the
 * displayable tree from getRoot.
 */
public final class MessageTopBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind and cast to FrameLayout there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnMsgClose;

  @NonNull
  public final TextView btnMsgOpen;

  /**
   * Typed as CircleImageView from com.torlaren.libs.widget, so callers reach that subclass's methods
   * without casting.
   */
  @NonNull
  public final CircleImageView imgVistor;

  @NonNull
  public final ImageView imgVistorRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout llAttention;

  @NonNull
  public final FrameLayout llDating;

  @NonNull
  public final FrameLayout llDatingMsg;

  @NonNull
  public final LinearLayout llMsgTip;

  @NonNull
  public final FrameLayout llViews;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageContentService;

  @NonNull
  public final LinearLayout messageService;

  @NonNull
  public final LinearLayout messageSystem;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTimeService;

  @NonNull
  public final ConstraintLayout messageVistor;

  /**
   * mineByCareRl, mineCareRl and mineViewRl are all ZoomRelativeLayout, and each matches the type
   * used in its lookup in bind.
   */
  @NonNull
  public final ZoomRelativeLayout mineByCareRl;

  @NonNull
  public final ZoomRelativeLayout mineCareRl;

  @NonNull
  public final TextView mineHearbeat;

  @NonNull
  public final TextView mineHearbeatBy;

  @NonNull
  public final ImageView mineHearbeatByDot;

  @NonNull
  public final ImageView mineHearbeatDot;

  @NonNull
  public final TextView mineView;

  @NonNull
  public final ImageView mineViewDot;

  @NonNull
  public final ZoomRelativeLayout mineViewRl;

  /**
   * Several views come in pairs with a Service suffix (rcLeft and rcLeftService, messageContent
   * and messageContentService, messageTime and messageTimeService, rcUnreadMessage and
   * rcUnreadMessageService) whose two members always share a type.
   */
  @NonNull
  public final CircleImageView rcLeft;

  @NonNull
  public final CircleImageView rcLeftService;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final TextView rcUnreadMessageService;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvVistor;

  @NonNull
  public final TextView tvVistorNum;

  @NonNull
  public final TextView tvVistorTime;

  public MessageTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMsgClose,
      @NonNull TextView btnMsgOpen, @NonNull CircleImageView imgVistor,
      @NonNull ImageView imgVistorRight, @NonNull LinearLayout ll1,
      @NonNull FrameLayout llAttention, @NonNull FrameLayout llDating,
      @NonNull FrameLayout llDatingMsg, @NonNull LinearLayout llMsgTip,
      @NonNull FrameLayout llViews, @NonNull TextView messageContent,
      @NonNull TextView messageContentService, @NonNull LinearLayout messageService,
      @NonNull LinearLayout messageSystem, @NonNull TextView messageTime,
      @NonNull TextView messageTimeService, @NonNull ConstraintLayout messageVistor,
      @NonNull ZoomRelativeLayout mineByCareRl, @NonNull ZoomRelativeLayout mineCareRl,
      @NonNull TextView mineHearbeat, @NonNull TextView mineHearbeatBy,
      @NonNull ImageView mineHearbeatByDot, @NonNull ImageView mineHearbeatDot,
      @NonNull TextView mineView, @NonNull ImageView mineViewDot,
      @NonNull ZoomRelativeLayout mineViewRl, @NonNull CircleImageView rcLeft,
      @NonNull CircleImageView rcLeftService, @NonNull TextView rcUnreadMessage,
      @NonNull TextView rcUnreadMessageService, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvVistor, @NonNull TextView tvVistorNum, @NonNull TextView tvVistorTime) {
    // Arguments are matched to fields purely by position. Many of them share a type, for example
    // messageTime and messageTimeService are both TextView, so swapping two compiles but binds the
    // wrong views.
    this.rootView = rootView;
    this.btnMsgClose = btnMsgClose;
    this.btnMsgOpen = btnMsgOpen;
    this.imgVistor = imgVistor;
    this.imgVistorRight = imgVistorRight;
    this.ll1 = ll1;
    this.llAttention = llAttention;
    this.llDating = llDating;
    this.llDatingMsg = llDatingMsg;
    this.llMsgTip = llMsgTip;
    this.llViews = llViews;
    this.messageContent = messageContent;
    this.messageContentService = messageContentService;
    this.messageService = messageService;
    this.messageSystem = messageSystem;
    this.messageTime = messageTime;
    this.messageTimeService = messageTimeService;
    this.messageVistor = messageVistor;
    this.mineByCareRl = mineByCareRl;
    this.mineCareRl = mineCareRl;
    this.mineHearbeat = mineHearbeat;
    this.mineHearbeatBy = mineHearbeatBy;
    this.mineHearbeatByDot = mineHearbeatByDot;
    this.mineHearbeatDot = mineHearbeatDot;
    this.mineView = mineView;
    this.mineViewDot = mineViewDot;
    this.mineViewRl = mineViewRl;
    this.rcLeft = rcLeft;
    this.rcLeftService = rcLeftService;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageService = rcUnreadMessageService;
    this.tvAttentionNum = tvAttentionNum;
    this.tvVistor = tvVistor;
    this.tvVistorNum = tvVistorNum;
    this.tvVistorTime = tvVistorTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on every call.
    return rootView;
  }

  @NonNull
  public static MessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the XML root element, so
    // the returned root has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent without attaching. inflate with true would return the parent rather than the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.message_top, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout holding all 34 IDs below it; otherwise a
   * ClassCastException or the NullPointerException at the end is thrown.
   */
  @NonNull
  public static MessageTopBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which ID the error names. If both rc_left and tv_vistor
      // are missing, the rc_left check breaks first, so the message names rc_left.
      id = R.id.btn_msg_close;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view with this ID but another class throws
      // ClassCastException here.
      ImageView btnMsgClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgClose == null) {
        break missingId;
      }

      id = R.id.btn_msg_open;
      TextView btnMsgOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgOpen == null) {
        break missingId;
      }

      id = R.id.img_vistor;
      CircleImageView imgVistor = ViewBindings.findChildViewById(rootView, id);
      if (imgVistor == null) {
        break missingId;
      }

      id = R.id.img_vistor_right;
      ImageView imgVistorRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVistorRight == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      FrameLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_dating;
      FrameLayout llDating = ViewBindings.findChildViewById(rootView, id);
      if (llDating == null) {
        break missingId;
      }

      id = R.id.ll_dating_msg;
      FrameLayout llDatingMsg = ViewBindings.findChildViewById(rootView, id);
      if (llDatingMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_tip;
      LinearLayout llMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (llMsgTip == null) {
        break missingId;
      }

      id = R.id.ll_views;
      FrameLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content_service;
      TextView messageContentService = ViewBindings.findChildViewById(rootView, id);
      if (messageContentService == null) {
        break missingId;
      }

      id = R.id.message_service;
      LinearLayout messageService = ViewBindings.findChildViewById(rootView, id);
      if (messageService == null) {
        break missingId;
      }

      id = R.id.message_system;
      LinearLayout messageSystem = ViewBindings.findChildViewById(rootView, id);
      if (messageSystem == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_time_service;
      TextView messageTimeService = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeService == null) {
        break missingId;
      }

      id = R.id.message_vistor;
      ConstraintLayout messageVistor = ViewBindings.findChildViewById(rootView, id);
      if (messageVistor == null) {
        break missingId;
      }

      id = R.id.mine_by_care_rl;
      ZoomRelativeLayout mineByCareRl = ViewBindings.findChildViewById(rootView, id);
      if (mineByCareRl == null) {
        break missingId;
      }

      id = R.id.mine_care_rl;
      ZoomRelativeLayout mineCareRl = ViewBindings.findChildViewById(rootView, id);
      if (mineCareRl == null) {
        break missingId;
      }

      id = R.id.mine_hearbeat;
      TextView mineHearbeat = ViewBindings.findChildViewById(rootView, id);
      if (mineHearbeat == null) {
        break missingId;
      }

      id = R.id.mine_hearbeat_by;
      TextView mineHearbeatBy = ViewBindings.findChildViewById(rootView, id);
      if (mineHearbeatBy == null) {
        break missingId;
      }

      id = R.id.mine_hearbeat_by_dot;
      ImageView mineHearbeatByDot = ViewBindings.findChildViewById(rootView, id);
      if (mineHearbeatByDot == null) {
        break missingId;
      }

      id = R.id.mine_hearbeat_dot;
      ImageView mineHearbeatDot = ViewBindings.findChildViewById(rootView, id);
      if (mineHearbeatDot == null) {
        break missingId;
      }

      id = R.id.mine_view;
      TextView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.mine_view_dot;
      ImageView mineViewDot = ViewBindings.findChildViewById(rootView, id);
      if (mineViewDot == null) {
        break missingId;
      }

      id = R.id.mine_view_rl;
      ZoomRelativeLayout mineViewRl = ViewBindings.findChildViewById(rootView, id);
      if (mineViewRl == null) {
        break missingId;
      }

      id = R.id.rc_left;
      CircleImageView rcLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_left_service;
      CircleImageView rcLeftService = ViewBindings.findChildViewById(rootView, id);
      if (rcLeftService == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_service;
      TextView rcUnreadMessageService = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageService == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_vistor;
      TextView tvVistor = ViewBindings.findChildViewById(rootView, id);
      if (tvVistor == null) {
        break missingId;
      }

      id = R.id.tv_vistor_num;
      TextView tvVistorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVistorNum == null) {
        break missingId;
      }

      id = R.id.tv_vistor_time;
      TextView tvVistorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVistorTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null here; the cast is
      // where a non-FrameLayout root fails.
      return new MessageTopBinding((FrameLayout) rootView, btnMsgClose, btnMsgOpen, imgVistor,
          imgVistorRight, ll1, llAttention, llDating, llDatingMsg, llMsgTip, llViews, messageContent,
          messageContentService, messageService, messageSystem, messageTime, messageTimeService,
          messageVistor, mineByCareRl, mineCareRl, mineHearbeat, mineHearbeatBy, mineHearbeatByDot,
          mineHearbeatDot, mineView, mineViewDot, mineViewRl, rcLeft, rcLeftService,
          rcUnreadMessage, rcUnreadMessageService, tvAttentionNum, tvVistor, tvVistorNum,
          tvVistorTime);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns it into the package:id/entry form, for example
    // <package>:id/btn_msg_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required ID fails at bind time
    // instead of later in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
