/*
 * Binds the activity_video_clip layout: a FrameLayout root and the 6 views that its screen reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obroria.likes.R;
import com.torlaren.libs.widget.ClipContainer;

/**
 * Holds direct references to the views of one inflated video clip screen, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind can also take a
 * tree inflated elsewhere; it looks up each required child by id and only then calls the private
 * constructor. Every field is final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
public final class ActivityVideoClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClipContainer clipContainer;

  @NonNull
  public final PlayerView playerViewExo;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final ClipContainer videoTrimView;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field of a built binding
   * is null.
   */
  private ActivityVideoClipBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ClipContainer clipContainer, @NonNull PlayerView playerViewExo,
      @NonNull TextView tvClip, @NonNull TextView tvPreview,
      @NonNull ClipContainer videoTrimView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clipContainer = clipContainer;
    this.playerViewExo = playerViewExo;
    this.tvClip = tvClip;
    this.tvPreview = tvPreview;
    this.videoTrimView = videoTrimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only lets the inflater build layout params for
    // the root. When attachToParent is set, the root is added to parent by the addView below.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming the missing view. Views are checked in this order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clip_container;
      ClipContainer clipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.player_view_exo;
      PlayerView playerViewExo = ViewBindings.findChildViewById(rootView, id);
      if (playerViewExo == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.video_trim_view;
      ClipContainer videoTrimView = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new ActivityVideoClipBinding((FrameLayout) rootView, btnClose, clipContainer,
      playerViewExo, tvClip, tvPreview, videoTrimView);
    }
    // getResourceName gives the full name of the id, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
