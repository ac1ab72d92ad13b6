/*
 * Binds the activity_dating_detail layout: a LinearLayout root and the 20 views that its screen
 * reads, with the included LayoutDatingEnrollBinding.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.torlaren.libs.widget.ExpandTextView;
import com.youth.banner.Banner;

/**
 * Holds the views of one inflated activity_dating_detail tree; instances come only from bind,
 * directly or through inflate, since the constructor is private.
 */
public final class ActivityDatingDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerPhotos;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView imgVideoAuth;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a view but the binding of the included layout, so its views are reached through
   * layoutEnroll's own fields.
   */
  @NonNull
  public final LayoutDatingEnrollBinding layoutEnroll;

  @NonNull
  public final LinearLayout llEnrolls;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvActivityType;

  /**
   * Typed as ExpandTextView, so the view under R.id.tv_content must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTarget;

  /**
   * Only stores the views; it checks nothing itself, because bind has found every one before
   * calling it.
   */
  private ActivityDatingDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerPhotos,
      @NonNull TextView btnAction, @NonNull ImageView imgAvatar, @NonNull ImageView imgState,
      @NonNull ImageView imgVideoAuth, @NonNull ImageView imgVip, @NonNull ImageView ivBack,
      @NonNull LayoutDatingEnrollBinding layoutEnroll, @NonNull LinearLayout llEnrolls,
      @NonNull LinearLayout llToolbar, @NonNull TextView tvActivityType,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvDate,
      @NonNull TextView tvExpand, @NonNull TextView tvGender, @NonNull TextView tvNickname,
      @NonNull TextView tvPlace, @NonNull TextView tvReport, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.bannerPhotos = bannerPhotos;
    this.btnAction = btnAction;
    this.imgAvatar = imgAvatar;
    this.imgState = imgState;
    this.imgVideoAuth = imgVideoAuth;
    this.imgVip = imgVip;
    this.ivBack = ivBack;
    this.layoutEnroll = layoutEnroll;
    this.llEnrolls = llEnrolls;
    this.llToolbar = llToolbar;
    this.tvActivityType = tvActivityType;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvPlace = tvPlace;
    this.tvReport = tvReport;
    this.tvTarget = tvTarget;
  }

  /**
   * Returns the root as LinearLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityDatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for the layout params while attaching is left to the next step; with
    // attachToParent true a parent is needed, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_dating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout lacking any required id fails right here.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in field order and stops at the first one that is
   * missing.
   */
  @NonNull
  public static ActivityDatingDetailBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, which is the one reported when a lookup fails.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, so nothing
    // runs between a missing view and the error.
    missingId: {
      id = R.id.banner_photos;
      Banner bannerPhotos = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree has no view with that id; every lookup below handles null the
      // same way.
      if (bannerPhotos == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_video_auth;
      ImageView imgVideoAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAuth == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_enroll;
      // The include is found as a plain View because only its id is known at this level; its own
      // binding is made from it next.
      View layoutEnroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnroll == null) {
        break missingId;
      }
      // LayoutDatingEnrollBinding.bind checks the included layout's own views, so an error there
      // surfaces before ll_enrolls and the later ids are looked up.
      LayoutDatingEnrollBinding binding_layoutEnroll = LayoutDatingEnrollBinding.bind(layoutEnroll);

      id = R.id.ll_enrolls;
      LinearLayout llEnrolls = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolls == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Every view has been found when this runs; the cast requires rootView to be a LinearLayout.
      return new ActivityDatingDetailBinding((LinearLayout) rootView, bannerPhotos, btnAction,
      imgAvatar, imgState, imgVideoAuth, imgVip, ivBack, binding_layoutEnroll, llEnrolls,
      llToolbar, tvActivityType, tvContent, tvCreateTime, tvDate, tvExpand, tvGender, tvNickname,
      tvPlace, tvReport, tvTarget);
    }
    // getResourceName gives the full name with package, type and entry, ending in id/img_state
    // when img_state is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding; no partly bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
