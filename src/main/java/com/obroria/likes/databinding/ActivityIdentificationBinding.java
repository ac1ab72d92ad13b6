/*
 * Holds references to the fourteen views of the activity_identification layout. Both inflate
 * overloads end in bind, which looks the views up by ID in a fixed order. It builds the binding
 * only when every view is present, and otherwise throws naming the first ID it could not find.
 * ActivityIdentificationManBinding binds a sibling layout with the same IDs except
 * btn_indentity_ignore, so changes to shared views usually need to be made in both.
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

public final class ActivityIdentificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageButton here, unlike the ImageView btnBack in ActivityGoldBinding; the btn_back
   * view in this layout must therefore be an ImageButton or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnIndentityFinish;

  @NonNull
  public final TextView btnIndentityIgnore;

  /**
   * Filled from ID junk1; the field name does not match the ID name, and the same holds for
   * junkView3 and junkView4, which come from junk3 and junk4.
   */
  @NonNull
  public final TextView junkView1;

  /**
   * Two nested ConstraintLayout containers are bound under junk3 and junk4, so any view type
   * change in the layout must be mirrored here.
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
   * A RelativeLayout, so the ll_ prefix of its ID does not reflect its type.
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
   * Stores all fourteen references unchecked, in the same order bind passes them; the parameters
   * are positional, so reordering the parameters here without reordering the arguments in bind
   * would silently swap views of matching types.
   */
  public ActivityIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnIndentityFinish,
      @NonNull TextView btnIndentityIgnore, @NonNull TextView junkView1,
      @NonNull ConstraintLayout junkView3, @NonNull ConstraintLayout junkView4,
      @NonNull ImageView junkPhoto, @NonNull ImageView junkVideo,
      @NonNull ImageView junkVideoPlay, @NonNull RelativeLayout llToolbar,
      @NonNull ImageView photoRootview, @NonNull TextView tvFooter, @NonNull TextView tvHeader,
      @NonNull ImageView videoRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIndentityFinish = btnIndentityFinish;
    this.btnIndentityIgnore = btnIndentityIgnore;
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
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is explicit below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.activity_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id holding the failed ID, skipping construction.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_indentity_finish;
      TextView btnIndentityFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnIndentityFinish == null) {
        break missingId;
      }

      // The one lookup not present in ActivityIdentificationManBinding; if it fails, the error
      // names btn_indentity_ignore after btn_back and btn_indentity_finish have already succeeded.
      id = R.id.btn_indentity_ignore;
      TextView btnIndentityIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIndentityIgnore == null) {
        break missingId;
      }

      // ID junk1 is read into junkView1, and ActivityGoldBinding reads the same ID into a field
      // named junk1.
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

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown rather than
      // the missing-view error.
      return new ActivityIdentificationBinding((ConstraintLayout) rootView, btnBack,
          btnIndentityFinish, btnIndentityIgnore, junkView1, junkView3, junkView4, junkPhoto,
          junkVideo, junkVideoPlay, llToolbar, photoRootview, tvFooter, tvHeader, videoRoot);
    }
    // Reached only after a break; only the first missing ID is reported, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
