/*
 * Binds the activity_my_person_detailx layout: a FrameLayout root and the 35 views that its screen
 * reads.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the required children of activity_my_person_detailx beside a FrameLayout root. bind finds
 * each one or throws, so every field is non-null once an instance exists.
 */
public final class ActivityMyPersonDetailxBinding implements ViewBinding {
  /**
   * Returned by getRoot as the FrameLayout type that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the AndroidX Toolbar. bind assigns the view found under base_toolbar to this type, so
   * a view of any other class there throws a ClassCastException.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextView charmTv;

  @NonNull
  public final LinearLayout dattingLayout;

  @NonNull
  public final RecyclerView dattingRv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView dynamicsEmpty;

  @NonNull
  public final TextView dynamicsMore;

  /**
   * One of four RecyclerViews, with dattingRv, interestLabelRv and rvPhoto. Each is bound by its
   * own id, so swapping ids in the layout swaps which list a caller gets.
   */
  @NonNull
  public final RecyclerView dynamicsRv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout femaleOnlyLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView impressionBtn;

  @NonNull
  public final TextView impressionEmpty;

  /**
   * impressionFlow and infoFlow are both TagFlowLayout. Each needs a view of that type under its
   * own id.
   */
  @NonNull
  public final TagFlowLayout impressionFlow;

  @NonNull
  public final LinearLayout impressionLayout;

  @NonNull
  public final TagFlowLayout infoFlow;

  @NonNull
  public final RecyclerView interestLabelRv;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView onlineStateTv;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final LinearLayout riskWarningLayout;

  @NonNull
  public final TextView riskWarningTv;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Found anywhere among rootView's descendants, not only its direct children, because
   * findChildViewById searches the subtree of each child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView videoAuthIv;

  /**
   * A FrameLayout like the root. Since the search skips rootView itself, this field can never hold
   * the root.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final TextView videoPublishTip;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private. Many of the 36 parameters share a type, such as the 13 TextViews, so a swapped order
   * would still compile and put views in the wrong fields. The order must match the call in bind.
   */
  private ActivityMyPersonDetailxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ImageView backBtn, @NonNull Toolbar baseToolbar,
      @NonNull TextView charmTv, @NonNull LinearLayout dattingLayout,
      @NonNull RecyclerView dattingRv, @NonNull TextView distanceTv,
      @NonNull TextView dynamicsEmpty, @NonNull TextView dynamicsMore,
      @NonNull RecyclerView dynamicsRv, @NonNull TextView editBtn,
      @NonNull LinearLayout femaleOnlyLayout, @NonNull ImageView imgCover,
      @NonNull TextView impressionBtn, @NonNull TextView impressionEmpty,
      @NonNull TagFlowLayout impressionFlow, @NonNull LinearLayout impressionLayout,
      @NonNull TagFlowLayout infoFlow, @NonNull RecyclerView interestLabelRv,
      @NonNull LinearLayout interestLayout, @NonNull TextView nickNameTv,
      @NonNull TextView onlineStateTv, @NonNull LinearLayout photoLayout,
      @NonNull ImageView playIv, @NonNull LinearLayout riskWarningLayout,
      @NonNull TextView riskWarningTv, @NonNull RecyclerView rvPhoto,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sexIv,
      @NonNull TextView signatureTv, @NonNull TextView toolbarTitle,
      @NonNull ImageView videoAuthIv, @NonNull FrameLayout videoLayout,
      @NonNull TextView videoPublishTip, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.backBtn = backBtn;
    this.baseToolbar = baseToolbar;
    this.charmTv = charmTv;
    this.dattingLayout = dattingLayout;
    this.dattingRv = dattingRv;
    this.distanceTv = distanceTv;
    this.dynamicsEmpty = dynamicsEmpty;
    this.dynamicsMore = dynamicsMore;
    this.dynamicsRv = dynamicsRv;
    this.editBtn = editBtn;
    this.femaleOnlyLayout = femaleOnlyLayout;
    this.imgCover = imgCover;
    this.impressionBtn = impressionBtn;
    this.impressionEmpty = impressionEmpty;
    this.impressionFlow = impressionFlow;
    this.impressionLayout = impressionLayout;
    this.infoFlow = infoFlow;
    this.interestLabelRv = interestLabelRv;
    this.interestLayout = interestLayout;
    this.nickNameTv = nickNameTv;
    this.onlineStateTv = onlineStateTv;
    this.photoLayout = photoLayout;
    this.playIv = playIv;
    this.riskWarningLayout = riskWarningLayout;
    this.riskWarningTv = riskWarningTv;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.sexIv = sexIv;
    this.signatureTv = signatureTv;
    this.toolbarTitle = toolbarTitle;
    this.videoAuthIv = videoAuthIv;
    this.videoLayout = videoLayout;
    this.videoPublishTip = videoPublishTip;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyPersonDetailxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPersonDetailxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The addView below attaches instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_person_detailx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Runs 35 lookups in the alphabetical order of their id names. The first miss leaves the labeled
   * block with id holding that id, and the remaining lookups are skipped.
   */
  @NonNull
  public static ActivityMyPersonDetailxBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after the break, the failing id is still readable below.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Assigning the found view to the AndroidX Toolbar forces a type check. A view of another
      // class under base_toolbar throws a ClassCastException here, not the missing-view error.
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.charm_tv;
      TextView charmTv = ViewBindings.findChildViewById(rootView, id);
      if (charmTv == null) {
        break missingId;
      }

      id = R.id.datting_layout;
      LinearLayout dattingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dattingLayout == null) {
        break missingId;
      }

      id = R.id.datting_rv;
      RecyclerView dattingRv = ViewBindings.findChildViewById(rootView, id);
      if (dattingRv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.dynamics_empty;
      TextView dynamicsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsEmpty == null) {
        break missingId;
      }

      id = R.id.dynamics_more;
      TextView dynamicsMore = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsMore == null) {
        break missingId;
      }

      id = R.id.dynamics_rv;
      RecyclerView dynamicsRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsRv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // Required like every other view. Visibility does not matter to the lookup; only the
      // presence of a view under this id does.
      id = R.id.female_only_layout;
      LinearLayout femaleOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleOnlyLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.impression_btn;
      TextView impressionBtn = ViewBindings.findChildViewById(rootView, id);
      if (impressionBtn == null) {
        break missingId;
      }

      id = R.id.impression_empty;
      TextView impressionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (impressionEmpty == null) {
        break missingId;
      }

      // Example: impression_flow is absent while the 15 ids before it resolve. Then id is
      // R.id.impression_flow when the break runs, and the message ends in id/impression_flow.
      id = R.id.impression_flow;
      TagFlowLayout impressionFlow = ViewBindings.findChildViewById(rootView, id);
      if (impressionFlow == null) {
        break missingId;
      }

      id = R.id.impression_layout;
      LinearLayout impressionLayout = ViewBindings.findChildViewById(rootView, id);
      if (impressionLayout == null) {
        break missingId;
      }

      id = R.id.info_flow;
      TagFlowLayout infoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoFlow == null) {
        break missingId;
      }

      id = R.id.interest_label_rv;
      RecyclerView interestLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (interestLabelRv == null) {
        break missingId;
      }

      id = R.id.interest_layout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTv == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.risk_warning_layout;
      LinearLayout riskWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningLayout == null) {
        break missingId;
      }

      id = R.id.risk_warning_tv;
      TextView riskWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningTv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Found by the same descendant search as the rest. Views nested inside it are still found,
      // because the search covers the whole tree below rootView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.video_auth_iv;
      ImageView videoAuthIv = ViewBindings.findChildViewById(rootView, id);
      if (videoAuthIv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_publish_tip;
      TextView videoPublishTip = ViewBindings.findChildViewById(rootView, id);
      if (videoPublishTip == null) {
        break missingId;
      }

      // vip_iv is the last lookup. Reaching the return below means all 35 ids were found.
      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup passes. A different root type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityMyPersonDetailxBinding((FrameLayout) rootView, avatarIv, backBtn,
      baseToolbar, charmTv, dattingLayout, dattingRv, distanceTv, dynamicsEmpty, dynamicsMore,
      dynamicsRv, editBtn, femaleOnlyLayout, imgCover, impressionBtn, impressionEmpty,
      impressionFlow, impressionLayout, infoFlow, interestLabelRv, interestLayout, nickNameTv,
      onlineStateTv, photoLayout, playIv, riskWarningLayout, riskWarningTv, rvPhoto, scrollView,
      sexIv, signatureTv, toolbarTitle, videoAuthIv, videoLayout, videoPublishTip, vipIv);
    }
    // getResourceName gives the package-qualified name of the first missing id. For example, the
    // name ends in id/vip_iv when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller sees a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
