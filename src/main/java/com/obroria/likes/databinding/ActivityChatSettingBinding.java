/*
 * Binds the activity_chat_setting layout under a LinearLayout root. Its children are an included
 * toolbar wrapped in BaseToolbar2Binding, two SwitchButton toggles, an avatar, several row
 * containers and two text views. inflate creates the tree, and bind resolves each child in a fixed
 * order, building the nested toolbar binding before checking the rest. Any absent id stops binding
 * with a NullPointerException naming it, so a successful result always holds every view.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.suke.widget.SwitchButton;
import com.obroria.likes.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the view found under base_toolbar. The include's id, not the toolbar layout's own
   * root id, decides this lookup.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final SwitchButton btnMsgTop;

  @NonNull
  public final SwitchButton btnShield;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ConstraintLayout llAttention;

  @NonNull
  public final RelativeLayout llBlack;

  @NonNull
  public final RelativeLayout llClear;

  @NonNull
  public final RelativeLayout llReport;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvBlackTitle;

  @NonNull
  public final TextView tvNickname;

  public ActivityChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull SwitchButton btnMsgTop,
      @NonNull SwitchButton btnShield, @NonNull CircleImageView imgAvatar,
      @NonNull ConstraintLayout llAttention, @NonNull RelativeLayout llBlack,
      @NonNull RelativeLayout llClear, @NonNull RelativeLayout llReport,
      @NonNull LinearLayout llSetting, @NonNull TextView tvBlackTitle,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnMsgTop = btnMsgTop;
    this.btnShield = btnShield;
    this.imgAvatar = imgAvatar;
    this.llAttention = llAttention;
    this.llBlack = llBlack;
    this.llClear = llClear;
    this.llReport = llReport;
    this.llSetting = llSetting;
    this.tvBlackTitle = tvBlackTitle;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    // Lookups are strictly ordered. If both ll_clear and tv_nickname are missing, the exception
    // names ll_clear, because that check runs first and breaks out.
    missingId: {
      id = R.id.base_toolbar;
      // Found as a plain View, after which BaseToolbar2Binding.bind resolves the toolbar's
      // children from it. Any exception from that call propagates before btn_msg_top is looked up.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.btn_msg_top;
      SwitchButton btnMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgTop == null) {
        break missingId;
      }

      id = R.id.btn_shield;
      SwitchButton btnShield = ViewBindings.findChildViewById(rootView, id);
      if (btnShield == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // A view under img_avatar of any class other than CircleImageView fails here with
      // ClassCastException, not with the missing-id message.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      ConstraintLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_black;
      RelativeLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      RelativeLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_report;
      RelativeLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      // The search covers the descendants of rootView, not rootView itself. The root's own id
      // could therefore never satisfy one of these lookups.
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_black_title;
      TextView tvBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when bind receives a root of
      // another type.
      return new ActivityChatSettingBinding((LinearLayout) rootView, binding_baseToolbar, btnMsgTop,
          btnShield, imgAvatar, llAttention, llBlack, llClear, llReport, llSetting, tvBlackTitle,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
