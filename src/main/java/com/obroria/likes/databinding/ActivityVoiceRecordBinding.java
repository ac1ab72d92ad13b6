/*
 * Binds activity_voice_record, a layout with a toolbar plus recording and playback widgets, to
 * fourteen typed child fields. inflate builds the tree and passes its root to bind. bind resolves
 * every id below that root in a fixed order and builds the object only once all are found, so a
 * returned instance never holds a null field. The toolbar is the only child wrapped in a nested
 * binding; the other children, including the VoicePlayProgress, VoiceRecondProgress and IEditText
 * ones, are stored as the view objects themselves.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.IEditText;
import com.torlaren.libs.widget.VoicePlayProgress;
import com.torlaren.libs.widget.VoiceRecondProgress;
import com.obroria.likes.R;

public final class ActivityVoiceRecordBinding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a BaseToolbar2Binding rather than a View, so the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final LinearLayout junkVoice1;

  @NonNull
  public final ImageView voicePlayDelete;

  @NonNull
  public final RelativeLayout voicePlayRootview;

  @NonNull
  public final TextView voicePlayTime;

  @NonNull
  public final VoicePlayProgress voicePlayView;

  @NonNull
  public final ImageView voiceRecondDelete;

  @NonNull
  public final VoiceRecondProgress voiceRecondProgress;

  @NonNull
  public final ImageView voiceRecondSure;

  @NonNull
  public final IEditText voiceReleaseContent;

  @NonNull
  public final TextView voiceReleaseNumber;

  @NonNull
  public final TextView voiceState;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final RelativeLayout voiceVoiceRootview;

  /**
   * Performs no lookups or checks, so any caller other than bind must pass already-resolved views.
   * Several parameters share a type (three ImageViews, four TextViews, two RelativeLayouts), so
   * swapped arguments still compile but wire the wrong fields.
   */
  public ActivityVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull LinearLayout junkVoice1,
      @NonNull ImageView voicePlayDelete, @NonNull RelativeLayout voicePlayRootview,
      @NonNull TextView voicePlayTime, @NonNull VoicePlayProgress voicePlayView,
      @NonNull ImageView voiceRecondDelete, @NonNull VoiceRecondProgress voiceRecondProgress,
      @NonNull ImageView voiceRecondSure, @NonNull IEditText voiceReleaseContent,
      @NonNull TextView voiceReleaseNumber, @NonNull TextView voiceState,
      @NonNull TextView voiceTime, @NonNull RelativeLayout voiceVoiceRootview) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.junkVoice1 = junkVoice1;
    this.voicePlayDelete = voicePlayDelete;
    this.voicePlayRootview = voicePlayRootview;
    this.voicePlayTime = voicePlayTime;
    this.voicePlayView = voicePlayView;
    this.voiceRecondDelete = voiceRecondDelete;
    this.voiceRecondProgress = voiceRecondProgress;
    this.voiceRecondSure = voiceRecondSure;
    this.voiceReleaseContent = voiceReleaseContent;
    this.voiceReleaseNumber = voiceReleaseNumber;
    this.voiceState = voiceState;
    this.voiceTime = voiceTime;
    this.voiceVoiceRootview = voiceVoiceRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: no container layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; with true the inflater would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_voice_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar_ = BaseToolbar2Binding.bind(baseToolbar);
      id = R.id.junk_voice_1;
      // findChildViewById is generic, so the view's type comes from this assignment; a view with
      // this id but a different class fails here with ClassCastException instead of returning
      // null.
      LinearLayout junkVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (junkVoice1 == null) {
        break missingId;
      }
      id = R.id.voice_play_delete;
      ImageView voicePlayDelete = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayDelete == null) {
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
      // The custom progress views are found the same way; a missing id ends the chain here, so
      // later ids such as voice_recond_delete are never searched.
      VoicePlayProgress voicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayView == null) {
        break missingId;
      }
      id = R.id.voice_recond_delete;
      ImageView voiceRecondDelete = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecondDelete == null) {
        break missingId;
      }
      id = R.id.voice_recond_progress;
      VoiceRecondProgress voiceRecondProgress = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecondProgress == null) {
        break missingId;
      }
      id = R.id.voice_recond_sure;
      ImageView voiceRecondSure = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecondSure == null) {
        break missingId;
      }
      id = R.id.voice_release_content;
      IEditText voiceReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceReleaseContent == null) {
        break missingId;
      }
      id = R.id.voice_release_number;
      TextView voiceReleaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceReleaseNumber == null) {
        break missingId;
      }
      id = R.id.voice_state;
      TextView voiceState = ViewBindings.findChildViewById(rootView, id);
      if (voiceState == null) {
        break missingId;
      }
      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }
      // Last lookup; getting past it means all fourteen ids were found under rootView.
      id = R.id.voice_voice_rootview;
      RelativeLayout voiceVoiceRootview = ViewBindings.findChildViewById(rootView, id);
      if (voiceVoiceRootview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the fourteen views are passed in the constructor's
      // parameter order.
      return new ActivityVoiceRecordBinding((LinearLayout) rootView, baseToolbar_, junkVoice1,
          voicePlayDelete, voicePlayRootview, voicePlayTime, voicePlayView, voiceRecondDelete,
          voiceRecondProgress, voiceRecondSure, voiceReleaseContent, voiceReleaseNumber, voiceState,
          voiceTime, voiceVoiceRootview);
    }
    // For example, if voice_state is absent, id was last set to R.id.voice_state, so the message
    // names that id even though voice_time and voice_voice_rootview were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
