/*
 * Collects the views of the fragment_accountx layout, rooted at a NestedScrollView, into
 * twenty-seven final typed child fields plus the root. These include library widgets such as
 * CircleImageView, DataProgress, RollNumberView and OutLineTextView. inflate produces the tree and
 * delegates to bind, while bind also accepts a tree inflated elsewhere. bind looks up each child
 * ID in a fixed order and keeps the ID of the current lookup in a single variable. It either
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find. The instance never changes after construction.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.OutLineTextView;
import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.DataProgress;
import com.torlaren.libs.widget.RollNumberView;
import com.obroria.likes.R;

public final class FragmentAccountxBinding implements ViewBinding {
  /**
   * The scroll container that bind received; getRoot hands back this same reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnBalance;

  @NonNull
  public final LinearLayout btnBlackHouse;

  @NonNull
  public final LinearLayout btnCoupon;

  @NonNull
  public final TextView btnCoupon2;

  @NonNull
  public final LinearLayout btnDating;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnDot;

  @NonNull
  public final LinearLayout btnDynamic;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final FrameLayout btnSetting;

  /**
   * A RelativeLayout here, whereas the btn_vip lookup in FragmentAccountBinding expects a
   * TextView. Each binding checks the type against its own layout only.
   */
  @NonNull
  public final RelativeLayout btnVip;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView junkRight;

  @NonNull
  public final ImageView junkVip;

  @NonNull
  public final DataProgress mineDataIntegrity;

  /**
   * The RollNumberView type is shared by tvBalanceNum, tvCouponNum, tvDatingNum and tvWxNum, each
   * resolved by its own ID in bind.
   */
  @NonNull
  public final RollNumberView tvBalanceNum;

  @NonNull
  public final TextView tvBalanceUnit;

  @NonNull
  public final RollNumberView tvCouponNum;

  @NonNull
  public final OutLineTextView tvDataIntegrity;

  @NonNull
  public final RollNumberView tvDatingNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareIncomeTip;

  @NonNull
  public final RollNumberView tvWxNum;

  /**
   * Assigns all twenty-eight references without checking them. The non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  public FragmentAccountxBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnBalance, @NonNull LinearLayout btnBlackHouse,
      @NonNull LinearLayout btnCoupon, @NonNull TextView btnCoupon2,
      @NonNull LinearLayout btnDating, @NonNull View btnDot, @NonNull LinearLayout btnDynamic,
      @NonNull LinearLayout btnReport, @NonNull FrameLayout btnSetting,
      @NonNull RelativeLayout btnVip, @NonNull LinearLayout btnWechat,
      @NonNull LinearLayout btnWx, @NonNull FrameLayout flShare, @NonNull ImageView imgAuth,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgVip, @NonNull ImageView junkRight,
      @NonNull ImageView junkVip, @NonNull DataProgress mineDataIntegrity,
      @NonNull RollNumberView tvBalanceNum, @NonNull TextView tvBalanceUnit,
      @NonNull RollNumberView tvCouponNum, @NonNull OutLineTextView tvDataIntegrity,
      @NonNull RollNumberView tvDatingNum, @NonNull TextView tvNickname,
      @NonNull TextView tvShareIncomeTip, @NonNull RollNumberView tvWxNum) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.btnBlackHouse = btnBlackHouse;
    this.btnCoupon = btnCoupon;
    this.btnCoupon2 = btnCoupon2;
    this.btnDating = btnDating;
    this.btnDot = btnDot;
    this.btnDynamic = btnDynamic;
    this.btnReport = btnReport;
    this.btnSetting = btnSetting;
    this.btnVip = btnVip;
    this.btnWechat = btnWechat;
    this.btnWx = btnWx;
    this.flShare = flShare;
    this.imgAuth = imgAuth;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.junkRight = junkRight;
    this.junkVip = junkVip;
    this.mineDataIntegrity = mineDataIntegrity;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvCouponNum = tvCouponNum;
    this.tvDataIntegrity = tvDataIntegrity;
    this.tvDatingNum = tvDatingNum;
    this.tvNickname = tvNickname;
    this.tvShareIncomeTip = tvShareIncomeTip;
    this.tvWxNum = tvWxNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet part of any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so bind sees the same root in both
    // cases. A null parent combined with attachToParent true fails at the addView call with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accountx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the labelled block with id still set to the lookup that failed. The return
    // at the end of the block is reached only when all twenty-seven views were found.
    missingId: {
      id = R.id.btn_balance;
      LinearLayout btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_black_house;
      LinearLayout btnBlackHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackHouse == null) {
        break missingId;
      }

      // btn_coupon and btn_coupon2 are separate IDs with different expected types, LinearLayout
      // and TextView, and both must be present.
      id = R.id.btn_coupon;
      LinearLayout btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_coupon2;
      TextView btnCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon2 == null) {
        break missingId;
      }

      id = R.id.btn_dating;
      LinearLayout btnDating = ViewBindings.findChildViewById(rootView, id);
      if (btnDating == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup because the local is typed as View; only an absent
      // view fails it.
      id = R.id.btn_dot;
      View btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_dynamic;
      LinearLayout btnDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamic == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      RelativeLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      // img_avatar and tv_nickname also appear in FragmentAccountBinding. The IDs are shared
      // resources, but each search is limited to the views under the rootView passed in here.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.junk_right;
      ImageView junkRight = ViewBindings.findChildViewById(rootView, id);
      if (junkRight == null) {
        break missingId;
      }

      id = R.id.junk_vip;
      ImageView junkVip = ViewBindings.findChildViewById(rootView, id);
      if (junkVip == null) {
        break missingId;
      }

      id = R.id.mine_data_integrity;
      // As with every lookup here, a view found under this ID that is not a DataProgress fails
      // with ClassCastException on assignment, not with the missing-ID message.
      DataProgress mineDataIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (mineDataIntegrity == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      RollNumberView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_unit;
      TextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      RollNumberView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_data_integrity;
      // OutLineTextView for tv_data_integrity and DataProgress for mine_data_integrity are
      // separate widgets with separate IDs, and both are required.
      OutLineTextView tvDataIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (tvDataIntegrity == null) {
        break missingId;
      }

      id = R.id.tv_dating_num;
      RollNumberView tvDatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share_income_tip;
      TextView tvShareIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIncomeTip == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_wx_num is missing, every earlier view was already
      // found and is discarded, and the message names tv_wx_num.
      id = R.id.tv_wx_num;
      RollNumberView tvWxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNum == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked after all child lookups, so a wrong root type
      // throws ClassCastException rather than the missing-ID NullPointerException.
      return new FragmentAccountxBinding((NestedScrollView) rootView, btnBalance, btnBlackHouse,
          btnCoupon, btnCoupon2, btnDating, btnDot, btnDynamic, btnReport, btnSetting, btnVip,
          btnWechat, btnWx, flShare, imgAuth, imgAvatar, imgVip, junkRight, junkVip,
          mineDataIntegrity, tvBalanceNum, tvBalanceUnit, tvCouponNum, tvDataIntegrity,
          tvDatingNum, tvNickname, tvShareIncomeTip, tvWxNum);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, it ends
    // in id/btn_black_house when only btn_balance was found. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
