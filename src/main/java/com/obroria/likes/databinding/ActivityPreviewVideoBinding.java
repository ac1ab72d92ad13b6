/*
 * Binds the activity_preview_video layout: a root ConstraintLayout, back and finish TextViews, a
 * play ImageView, an ExoPlayer UI PlayerView and a plain View. inflate creates the view tree, and
 * bind resolves each child by id, in a fixed order, before the constructor stores them in final
 * fields. Every field is non-null once construction succeeds, because a missing child stops bind
 * with an exception.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obroria.likes.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View viewMain;

  /**
   * playerViewExo is stored as playerView. It comes from R.id.player_view_exo, so the field name
   * and the id differ.
   */
  public ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnFinish, @NonNull ImageView btnPlay, @NonNull PlayerView playerViewExo,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnPlay = btnPlay;
    this.playerView = playerViewExo;
    this.viewMain = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // explicitly, so bind still gets the inflated layout root.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block exits early on the first null lookup. id then holds the missing view's
    // id, which the code after the block uses for the error.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The PlayerView is searched under the id player_view_exo. Renaming that id in the layout
      // without changing it here makes bind fail on every call.
      id = R.id.player_view_exo;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.view;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must stay that type.
      return new ActivityPreviewVideoBinding((ConstraintLayout) rootView, btnBack, btnFinish,
          btnPlay, playerView, viewMain);
    }
    // Only a break reaches this point. For example, if btn_finish is absent, id still equals
    // R.id.btn_finish and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
