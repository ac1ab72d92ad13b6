/*
 * Plain view binding, not data binding, for the binder_voice layout: it finds fifteen child views
 * of a LinearLayout root by id and keeps them, with the root, as final fields. inflate always
 * inflates without attaching, adds the root to the parent itself if asked, and then runs bind, so
 * both entry points share one lookup path. bind checks every id in a fixed order and fails on the
 * first one absent, naming it in the exception. Only when all are present does it build the
 * object, and no state changes after construction.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.ExpandTextView;
import com.torlaren.libs.widget.RotateImageView;
import com.torlaren.libs.widget.VoicePlayProgress;
import com.obroria.likes.R;

public final class BinderVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView binderAge;

  @NonNull
  public final ExpandTextView binderContent;

  @NonNull
  public final TextView binderContentExpand;

  @NonNull
  public final TextView binderProperty;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final RotateImageView btnLike;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RelativeLayout voicePlayRootview;

  @NonNull
  public final TextView voicePlayTime;

  @NonNull
  public final VoicePlayProgress voicePlayView;

  /**
   * Each argument is stored as given; bind calls this only after every lookup has returned a
   * non-null view.
   */
  public BinderVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView binderAge,
      @NonNull ExpandTextView binderContent, @NonNull TextView binderContentExpand,
      @NonNull TextView binderProperty, @NonNull ImageButton btnChat,
      @NonNull LinearLayout btnDetail, @NonNull RotateImageView btnLike,
      @NonNull ImageView btnMore, @NonNull CircleImageView imgAvatar,
      @NonNull TextView tvCreattime, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull RelativeLayout voicePlayRootview, @NonNull TextView voicePlayTime,
      @NonNull VoicePlayProgress voicePlayView) {
    this.rootView = rootView;
    this.binderAge = binderAge;
    this.binderContent = binderContent;
    this.binderContentExpand = binderContentExpand;
    this.binderProperty = binderProperty;
    this.btnChat = btnChat;
    this.btnDetail = btnDetail;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.imgAvatar = imgAvatar;
    this.tvCreattime = tvCreattime;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.voicePlayRootview = voicePlayRootview;
    this.voicePlayTime = voicePlayTime;
    this.voicePlayView = voicePlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root, the same view that inflate created and bind received.
    return rootView;
  }

  @NonNull
  public static BinderVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which bind needs. The parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.binder_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below names the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it,
    // skipping construction.
    missingId: {
      id = R.id.binder_age;
      // findChildViewById searches the views below rootView, so a match at any depth counts. A
      // view of the wrong type under a matching id would fail at the assignment with a
      // ClassCastException.
      TextView binderAge = ViewBindings.findChildViewById(rootView, id);
      if (binderAge == null) {
        break missingId;
      }

      id = R.id.binder_content;
      ExpandTextView binderContent = ViewBindings.findChildViewById(rootView, id);
      if (binderContent == null) {
        break missingId;
      }

      id = R.id.binder_content_expand;
      TextView binderContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (binderContentExpand == null) {
        break missingId;
      }

      id = R.id.binder_property;
      TextView binderProperty = ViewBindings.findChildViewById(rootView, id);
      if (binderProperty == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      LinearLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_like;
      RotateImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreattime == null) {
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

      id = R.id.voice_play_rootview;
      RelativeLayout voicePlayRootview = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayRootview == null) {
        break missingId;
      }

      id = R.id.voice_play_time;
      TextView voicePlayTime = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayTime == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      // This is the last check, so reaching the return below means all fifteen lookups succeeded.
      VoicePlayProgress voicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; bind on any other view type throws
      // ClassCastException here.
      return new BinderVoiceBinding((LinearLayout) rootView, binderAge, binderContent,
          binderContentExpand, binderProperty, btnChat, btnDetail, btnLike, btnMore, imgAvatar,
          tvCreattime, tvLocation, tvNickname, voicePlayRootview, voicePlayTime, voicePlayView);
    }
    // Reached only through break, with id holding the first missing view. For example, if btn_chat
    // is absent, the message ends with that id's full resource name in the form
    // package:id/btn_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
