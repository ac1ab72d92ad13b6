/*
 * Holds references to the thirteen views of the activity_identification_man layout. Both inflate
 * overloads end in bind, which resolves each child by ID in a fixed order and throws naming the
 * first missing one. It mirrors ActivityIdentificationBinding view for view, except that there is
 * no btn_indentity_ignore lookup or field. Code that switches between the two bindings cannot
 * reach an ignore button through this one.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityIdentificationManBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be an ImageButton in this layout, matching ActivityIdentificationBinding rather than
   * ActivityGoldBinding.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnIndentityFinish;

  /**
   * Read from ID junk1; junkView3 and junkView4 likewise come from junk3 and junk4, so the field
   * names differ from the ID names.
   */
  @NonNull
  public final TextView junkView1;

  /**
   * Two nested ConstraintLayout containers; a type change in the layout would need to be reflected
   * here and in bind.
   */
  @NonNull
  public final ConstraintLayout junkView3;

  @NonNull
  public final ConstraintLayout junkView4;

  @NonNull
  public final ImageView junkPhoto;

  @NonNull
  public final ImageView junkVideo;

  @NonNull
  public final ImageView junkVideoPlay;

  /**
   * A RelativeLayout despite the ll_ prefix of its ID.
   */
  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ImageView photoRootview;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView videoRoot;

  /**
   * Same as the ActivityIdentificationBinding constructor minus the ignore button, so the argument
   * positions after btnIndentityFinish are shifted by one relative to it.
   */
  public ActivityIdentificationManBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnIndentityFinish,
      @NonNull TextView junkView1, @NonNull ConstraintLayout junkView3,
      @NonNull ConstraintLayout junkView4, @NonNull ImageView junkPhoto,
      @NonNull ImageView junkVideo, @NonNull ImageView junkVideoPlay,
      @NonNull RelativeLayout llToolbar, @NonNull ImageView photoRootview, @NonNull TextView tvFooter,
      @NonNull TextView tvHeader, @NonNull ImageView videoRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIndentityFinish = btnIndentityFinish;
    this.junkView1 = junkView1;
    this.junkView3 = junkView3;
    this.junkView4 = junkView4;
    this.junkPhoto = junkPhoto;
    this.junkVideo = junkVideo;
    this.junkVideoPlay = junkVideoPlay;
    this.llToolbar = llToolbar;
    this.photoRootview = photoRootview;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_identification_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationManBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the ID that failed, so construction is skipped.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The next lookup goes straight to junk1, with no ignore button checked in between.
      id = R.id.btn_indentity_finish;
      TextView btnIndentityFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnIndentityFinish == null) {
        break missingId;
      }

      id = R.id.junk1;
      TextView junkView1 = ViewBindings.findChildViewById(rootView, id);
      if (junkView1 == null) {
        break missingId;
      }

      id = R.id.junk3;
      ConstraintLayout junkView3 = ViewBindings.findChildViewById(rootView, id);
      if (junkView3 == null) {
        break missingId;
      }

      id = R.id.junk4;
      ConstraintLayout junkView4 = ViewBindings.findChildViewById(rootView, id);
      if (junkView4 == null) {
        break missingId;
      }

      id = R.id.junk_photo;
      ImageView junkPhoto = ViewBindings.findChildViewById(rootView, id);
      if (junkPhoto == null) {
        break missingId;
      }

      id = R.id.junk_video;
      ImageView junkVideo = ViewBindings.findChildViewById(rootView, id);
      if (junkVideo == null) {
        break missingId;
      }

      id = R.id.junk_video_play;
      ImageView junkVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (junkVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.photo_rootview;
      ImageView photoRootview = ViewBindings.findChildViewById(rootView, id);
      if (photoRootview == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.video_root;
      ImageView videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityIdentificationManBinding((ConstraintLayout) rootView, btnBack,
          btnIndentityFinish, junkView1, junkView3, junkView4, junkPhoto, junkVideo, junkVideoPlay,
          llToolbar, photoRootview, tvFooter, tvHeader, videoRoot);
    }
    // For example, a layout missing both tv_header and video_root reports only tv_header, because
    // lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
