/*
 * Binds the activity_person_detailx layout: a FrameLayout root and the 73 views that its screen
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
 * Gives callers typed, final references to views of the activity_person_detailx layout, found once
 * in bind instead of on each access.
 */
public final class ActivityPersonDetailxBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view object that bind received, narrowed to
   * FrameLayout by the cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field below, set only by the constructor and never reassigned, so a binding
   * keeps pointing at the views of the tree it was built from.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView addImpressionBtn;

  /**
   * Typed as LinearLayout, so the view under audit_layout must be a LinearLayout or a subclass;
   * any other layout class there makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout auditLayout;

  /**
   * avatar, avatarImage and ivAvatar are three separate ImageViews under the ids avatar,
   * avatar_image and iv_avatar; bind fails unless the layout holds all three.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarImage;

  /**
   * backButton and ivBack come from distinct ids, back_button and iv_back, and both must be
   * present.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView baseRightIcon;

  @NonNull
  public final TextView baseRightText;

  @NonNull
  public final TextView baseTitle;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar; the two classes are unrelated, so
   * code needing the platform type cannot use this field as one.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final LinearLayout datingLayout;

  @NonNull
  public final RecyclerView dattingRv;

  /**
   * distance, distanceText and tvDistance are likewise three separate TextViews under their own
   * ids.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceText;

  /**
   * dynamicsEmpty and dynamicsEmptyView are separate TextViews, as are impressionEmpty,
   * impressionEmptyView and tvImpressionEmpty; this class sets no text or visibility on any of
   * them.
   */
  @NonNull
  public final TextView dynamicsEmpty;

  @NonNull
  public final TextView dynamicsEmptyView;

  @NonNull
  public final LinearLayout dynamicsLayout;

  @NonNull
  public final RecyclerView dynamicsRv;

  /**
   * Declared as plain View, so callers get no widget-specific methods from it without a cast of
   * their own.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final LinearLayout followArea;

  /**
   * followBtn, followBtnBottom, followButton and followShortcut are four distinct LinearLayout
   * ids; turning any of them into another widget class, such as a TextView, makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final LinearLayout followBtnBottom;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final LinearLayout followShortcut;

  /**
   * followText, tvFollow and tvFollowBottom are separate TextViews under their own ids; text set
   * on one is not copied to the others by this class.
   */
  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout hiddenTipLayout;

  @NonNull
  public final LinearLayout impressionButton;

  @NonNull
  public final TextView impressionEmpty;

  @NonNull
  public final TextView impressionEmptyView;

  @NonNull
  public final LinearLayout impressionEntry;

  /**
   * The five TagFlowLayout fields come from the com.zhy flow-layout library; each needs its own
   * id, and the layout must use that class or a subclass at that id.
   */
  @NonNull
  public final TagFlowLayout impressionFlow;

  @NonNull
  public final TagFlowLayout impressionFlowLayout;

  @NonNull
  public final LinearLayout impressionLayout;

  @NonNull
  public final TagFlowLayout infoFlow;

  @NonNull
  public final TagFlowLayout infoFlowLayout;

  @NonNull
  public final TagFlowLayout infoTagFlow;

  @NonNull
  public final LinearLayout interestLabelLayout;

  /**
   * interestLabelRv, dynamicsRv, dattingRv and rvPhoto are the RecyclerView fields; this class
   * only finds them and attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView interestLabelRv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVideoAuth;

  /**
   * ivVip and vipIcon, like ivSex and sexIcon, are separate ImageViews under separate ids, so each
   * pair needs two views in the layout.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView moreButton;

  /**
   * nickName, nickNameText and tvNickName are three TextViews under separate ids; bind fails
   * unless all three exist.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final LinearLayout personFollow;

  @NonNull
  public final TextView personSendMessage;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout riskWarningLayout;

  @NonNull
  public final TextView riskWarningText;

  @NonNull
  public final TextView riskWarningTip;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Typed as the androidx NestedScrollView; a platform ScrollView under scroll_view would fail the
   * cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sexIcon;

  /**
   * signature, signatureText and tvSignature are again three separate TextViews, each looked up by
   * its own id.
   */
  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView signatureText;

  /**
   * toolbarRightButton and toolbarTitle are looked up apart from baseToolbar, baseTitle,
   * baseRightIcon and baseRightText; all six ids are searched from the root, whatever their
   * nesting.
   */
  @NonNull
  public final ImageView toolbarRightButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowBottom;

  @NonNull
  public final TextView tvImpressionEmpty;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvRiskWarning;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ImageView vipIcon;

  /**
   * wechatBtn is the last lookup in bind, so it is checked only after every other id has been
   * found.
   */
  @NonNull
  public final TextView wechatBtn;

  /**
   * Parameters come in the same order as the fields and as the arguments at the end of bind; many
   * share a type, so swapping two same-typed arguments still compiles and binds the wrong views.
   */
  private ActivityPersonDetailxBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView addImpressionBtn,
      @NonNull LinearLayout auditLayout, @NonNull ImageView avatar, @NonNull ImageView avatarImage,
      @NonNull ImageView backButton, @NonNull ImageView baseRightIcon,
      @NonNull TextView baseRightText, @NonNull TextView baseTitle, @NonNull Toolbar baseToolbar,
      @NonNull LinearLayout datingLayout, @NonNull RecyclerView dattingRv,
      @NonNull TextView distance, @NonNull TextView distanceText, @NonNull TextView dynamicsEmpty,
      @NonNull TextView dynamicsEmptyView, @NonNull LinearLayout dynamicsLayout,
      @NonNull RecyclerView dynamicsRv, @NonNull View extraView,
      @NonNull LinearLayout femaleLayout, @NonNull LinearLayout followArea,
      @NonNull LinearLayout followBtn, @NonNull LinearLayout followBtnBottom,
      @NonNull LinearLayout followButton, @NonNull LinearLayout followShortcut,
      @NonNull TextView followText, @NonNull LinearLayout hiddenTipLayout,
      @NonNull LinearLayout impressionButton, @NonNull TextView impressionEmpty,
      @NonNull TextView impressionEmptyView, @NonNull LinearLayout impressionEntry,
      @NonNull TagFlowLayout impressionFlow, @NonNull TagFlowLayout impressionFlowLayout,
      @NonNull LinearLayout impressionLayout, @NonNull TagFlowLayout infoFlow,
      @NonNull TagFlowLayout infoFlowLayout, @NonNull TagFlowLayout infoTagFlow,
      @NonNull LinearLayout interestLabelLayout, @NonNull RecyclerView interestLabelRv,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivNew, @NonNull ImageView ivSex, @NonNull ImageView ivVideoAuth,
      @NonNull ImageView ivVip, @NonNull ImageView moreButton, @NonNull TextView nickName,
      @NonNull TextView nickNameText, @NonNull LinearLayout personFollow,
      @NonNull TextView personSendMessage, @NonNull LinearLayout photoLayout,
      @NonNull LinearLayout riskWarningLayout, @NonNull TextView riskWarningText,
      @NonNull TextView riskWarningTip, @NonNull RecyclerView rvPhoto,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sexIcon,
      @NonNull TextView signature, @NonNull TextView signatureText,
      @NonNull ImageView toolbarRightButton, @NonNull TextView toolbarTitle,
      @NonNull TextView tvCharm, @NonNull TextView tvDistance, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowBottom, @NonNull TextView tvImpressionEmpty,
      @NonNull TextView tvNickName, @NonNull TextView tvOnlineState,
      @NonNull TextView tvRiskWarning, @NonNull TextView tvSignature, @NonNull ImageView vipIcon,
      @NonNull TextView wechatBtn) {
    // Plain assignments with no null checks; the @NonNull contract holds because bind breaks out
    // before this constructor whenever a lookup yields null.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addImpressionBtn = addImpressionBtn;
    this.auditLayout = auditLayout;
    this.avatar = avatar;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.baseRightIcon = baseRightIcon;
    this.baseRightText = baseRightText;
    this.baseTitle = baseTitle;
    this.baseToolbar = baseToolbar;
    this.datingLayout = datingLayout;
    this.dattingRv = dattingRv;
    this.distance = distance;
    this.distanceText = distanceText;
    this.dynamicsEmpty = dynamicsEmpty;
    this.dynamicsEmptyView = dynamicsEmptyView;
    this.dynamicsLayout = dynamicsLayout;
    this.dynamicsRv = dynamicsRv;
    this.extraView = extraView;
    this.femaleLayout = femaleLayout;
    this.followArea = followArea;
    this.followBtn = followBtn;
    this.followBtnBottom = followBtnBottom;
    this.followButton = followButton;
    this.followShortcut = followShortcut;
    this.followText = followText;
    this.hiddenTipLayout = hiddenTipLayout;
    this.impressionButton = impressionButton;
    this.impressionEmpty = impressionEmpty;
    this.impressionEmptyView = impressionEmptyView;
    this.impressionEntry = impressionEntry;
    this.impressionFlow = impressionFlow;
    this.impressionFlowLayout = impressionFlowLayout;
    this.impressionLayout = impressionLayout;
    this.infoFlow = infoFlow;
    this.infoFlowLayout = infoFlowLayout;
    this.infoTagFlow = infoTagFlow;
    this.interestLabelLayout = interestLabelLayout;
    this.interestLabelRv = interestLabelRv;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNew = ivNew;
    this.ivSex = ivSex;
    this.ivVideoAuth = ivVideoAuth;
    this.ivVip = ivVip;
    this.moreButton = moreButton;
    this.nickName = nickName;
    this.nickNameText = nickNameText;
    this.personFollow = personFollow;
    this.personSendMessage = personSendMessage;
    this.photoLayout = photoLayout;
    this.riskWarningLayout = riskWarningLayout;
    this.riskWarningText = riskWarningText;
    this.riskWarningTip = riskWarningTip;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.sexIcon = sexIcon;
    this.signature = signature;
    this.signatureText = signatureText;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitle = toolbarTitle;
    this.tvCharm = tvCharm;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvFollowBottom = tvFollowBottom;
    this.tvImpressionEmpty = tvImpressionEmpty;
    this.tvNickName = tvNickName;
    this.tvOnlineState = tvOnlineState;
    this.tvRiskWarning = tvRiskWarning;
    this.tvSignature = tvSignature;
    this.vipIcon = vipIcon;
    // Nothing follows the stores, so building a binding sets no listeners and changes no view
    // state.
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind was given; attaching it anywhere is left to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetailxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetailxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_person_detailx, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDetailxBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; it is read only on the error path, where it names
    // the view that was not found.
    int id;
    // A break from any check jumps past the return to the throw below; the success path leaves
    // only through the return at the end of the block.
    missingId: {
      id = R.id.action_button;
      // Lookups run in alphabetical order of id name and stop at the first null, so only one
      // missing view is reported. If rootView is not a ViewGroup, the helper finds no children and
      // this first lookup already fails, naming action_button.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.add_impression_btn;
      TextView addImpressionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImpressionBtn == null) {
        break missingId;
      }

      id = R.id.audit_layout;
      LinearLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The helper is generic and infers the view class from the local variable; a view under
      // avatar that is not an ImageView throws ClassCastException at this assignment instead of
      // reaching the null check.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_right_icon;
      ImageView baseRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseRightIcon == null) {
        break missingId;
      }

      id = R.id.base_right_text;
      TextView baseRightText = ViewBindings.findChildViewById(rootView, id);
      if (baseRightText == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      // A platform Toolbar under base_toolbar fails here with ClassCastException, since the cast
      // comes with the assignment, not with the null check.
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.dating_layout;
      LinearLayout datingLayout = ViewBindings.findChildViewById(rootView, id);
      if (datingLayout == null) {
        break missingId;
      }

      id = R.id.datting_rv;
      RecyclerView dattingRv = ViewBindings.findChildViewById(rootView, id);
      if (dattingRv == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.dynamics_empty;
      TextView dynamicsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsEmpty == null) {
        break missingId;
      }

      id = R.id.dynamics_empty_view;
      TextView dynamicsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsEmptyView == null) {
        break missingId;
      }

      id = R.id.dynamics_layout;
      LinearLayout dynamicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsLayout == null) {
        break missingId;
      }

      id = R.id.dynamics_rv;
      RecyclerView dynamicsRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicsRv == null) {
        break missingId;
      }

      id = R.id.extra_view;
      // Because the variable is a plain View, this lookup can never fail on class, only on absence
      // of the id.
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.follow_area;
      LinearLayout followArea = ViewBindings.findChildViewById(rootView, id);
      if (followArea == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn_bottom;
      LinearLayout followBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (followBtnBottom == null) {
        break missingId;
      }

      id = R.id.follow_button;
      LinearLayout followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_shortcut;
      LinearLayout followShortcut = ViewBindings.findChildViewById(rootView, id);
      if (followShortcut == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.hidden_tip_layout;
      LinearLayout hiddenTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTipLayout == null) {
        break missingId;
      }

      id = R.id.impression_button;
      LinearLayout impressionButton = ViewBindings.findChildViewById(rootView, id);
      if (impressionButton == null) {
        break missingId;
      }

      id = R.id.impression_empty;
      TextView impressionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (impressionEmpty == null) {
        break missingId;
      }

      id = R.id.impression_empty_view;
      TextView impressionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (impressionEmptyView == null) {
        break missingId;
      }

      id = R.id.impression_entry;
      LinearLayout impressionEntry = ViewBindings.findChildViewById(rootView, id);
      if (impressionEntry == null) {
        break missingId;
      }

      id = R.id.impression_flow;
      // If both impression_flow and wechat_btn are missing, the break happens here and the message
      // names impression_flow; wechat_btn goes unreported until this one is added.
      TagFlowLayout impressionFlow = ViewBindings.findChildViewById(rootView, id);
      if (impressionFlow == null) {
        break missingId;
      }

      id = R.id.impression_flow_layout;
      TagFlowLayout impressionFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (impressionFlowLayout == null) {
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

      id = R.id.info_flow_layout;
      TagFlowLayout infoFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoFlowLayout == null) {
        break missingId;
      }

      id = R.id.info_tag_flow;
      TagFlowLayout infoTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoTagFlow == null) {
        break missingId;
      }

      id = R.id.interest_label_layout;
      LinearLayout interestLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLabelLayout == null) {
        break missingId;
      }

      id = R.id.interest_label_rv;
      RecyclerView interestLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (interestLabelRv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_video_auth;
      ImageView ivVideoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAuth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_text;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.person_follow;
      LinearLayout personFollow = ViewBindings.findChildViewById(rootView, id);
      if (personFollow == null) {
        break missingId;
      }

      id = R.id.person_send_message;
      TextView personSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (personSendMessage == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.risk_warning_layout;
      LinearLayout riskWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningLayout == null) {
        break missingId;
      }

      id = R.id.risk_warning_text;
      TextView riskWarningText = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningText == null) {
        break missingId;
      }

      id = R.id.risk_warning_tip;
      TextView riskWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningTip == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each call searches from rootView again, so bind walks the tree once per bound field.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_icon;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_text;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.toolbar_right_button;
      ImageView toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_bottom;
      TextView tvFollowBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBottom == null) {
        break missingId;
      }

      id = R.id.tv_impression_empty;
      TextView tvImpressionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvImpressionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_risk_warning;
      TextView tvRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskWarning == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      // Last of the lookups; passing this check means every id was found with a matching class.
      TextView wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; a root of another class whose
      // children carry all these ids still fails here with ClassCastException.
      return new ActivityPersonDetailxBinding((FrameLayout) rootView, actionButton,
      addImpressionBtn, auditLayout, avatar, avatarImage, backButton, baseRightIcon, baseRightText,
      baseTitle, baseToolbar, datingLayout, dattingRv, distance, distanceText, dynamicsEmpty,
      dynamicsEmptyView, dynamicsLayout, dynamicsRv, extraView, femaleLayout, followArea,
      followBtn, followBtnBottom, followButton, followShortcut, followText, hiddenTipLayout,
      impressionButton, impressionEmpty, impressionEmptyView, impressionEntry, impressionFlow,
      impressionFlowLayout, impressionLayout, infoFlow, infoFlowLayout, infoTagFlow,
      interestLabelLayout, interestLabelRv, ivAvatar, ivBack, ivMore, ivNew, ivSex, ivVideoAuth,
      ivVip, moreButton, nickName, nickNameText, personFollow, personSendMessage, photoLayout,
      riskWarningLayout, riskWarningText, riskWarningTip, rvPhoto, scrollView, sexIcon, signature,
      signatureText, toolbarRightButton, toolbarTitle, tvCharm, tvDistance, tvFollow,
      tvFollowBottom, tvImpressionEmpty, tvNickName, tvOnlineState, tvRiskWarning, tvSignature,
      vipIcon, wechatBtn);
    }
    // getResourceName returns the full name in package:type/entry form, e.g. one ending in
    // id/action_button; the NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
