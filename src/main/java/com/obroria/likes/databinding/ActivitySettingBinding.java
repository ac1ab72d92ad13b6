/*
 * Binds the settings screen layout to typed, final view references so callers reach its rows,
 * switches and labels without repeated lookups. Control runs one way: either inflate overload
 * inflates R.layout.activity_setting and hands the root to bind, or a caller that already has the
 * inflated tree calls bind directly. bind resolves every required id beneath the root and fails
 * fast with a NullPointerException naming the first one it cannot find. Only then does it call the
 * constructor, so an instance built through bind never holds a null view. The nested toolbar is
 * wrapped in its own BaseToolbar2Binding rather than exposed as a bare view.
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

import com.common.lib.kit.view.SwitchButton;
import com.obroria.likes.R;

/**
 * 设置
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the toolbar as a nested binding, so its inner views are reached through this object
   * instead of as fields of this class.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final ImageView imgVersionNew;

  @NonNull
  public final ImageView junkSetting1;

  @NonNull
  public final ImageView junkSetting2;

  @NonNull
  public final ImageView junkSetting3;

  @NonNull
  public final ImageView junkSetting6;

  @NonNull
  public final ImageView junkSetting7;

  @NonNull
  public final RelativeLayout llAgreement;

  @NonNull
  public final RelativeLayout llPrivate;

  @NonNull
  public final RelativeLayout llThrid1;

  @NonNull
  public final RelativeLayout llThrid2;

  @NonNull
  public final RelativeLayout settingAboutRl;

  @NonNull
  public final RelativeLayout settingAccount;

  @NonNull
  public final RelativeLayout settingBlackRl;

  @NonNull
  public final TextView settingCache;

  @NonNull
  public final RelativeLayout settingCacheRl;

  @NonNull
  public final RelativeLayout settingCloakingRl;

  /**
   * Uses the imported SwitchButton class; the location switch below comes from another package
   * with the same simple name, which is why that field spells out its full type.
   */
  @NonNull
  public final SwitchButton settingCloakingSwitch;

  @NonNull
  public final com.suke.widget.SwitchButton settingLocationSwitch;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final RelativeLayout settingLogoutRl;

  @NonNull
  public final RelativeLayout settingPermission;

  @NonNull
  public final RelativeLayout settingTeenagerRl;

  @NonNull
  public final RelativeLayout settingUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each argument unchanged; bind checks that every one is non-null before calling this,
   * but a direct caller gets no such check.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull ImageView imgVersionNew,
      @NonNull ImageView junkSetting1, @NonNull ImageView junkSetting2,
      @NonNull ImageView junkSetting3, @NonNull ImageView junkSetting6,
      @NonNull ImageView junkSetting7, @NonNull RelativeLayout llAgreement,
      @NonNull RelativeLayout llPrivate, @NonNull RelativeLayout llThrid1,
      @NonNull RelativeLayout llThrid2, @NonNull RelativeLayout settingAboutRl,
      @NonNull RelativeLayout settingAccount, @NonNull RelativeLayout settingBlackRl,
      @NonNull TextView settingCache, @NonNull RelativeLayout settingCacheRl,
      @NonNull RelativeLayout settingCloakingRl, @NonNull SwitchButton settingCloakingSwitch,
      @NonNull com.suke.widget.SwitchButton settingLocationSwitch,
      @NonNull TextView settingLogout, @NonNull RelativeLayout settingLogoutRl,
      @NonNull RelativeLayout settingPermission, @NonNull RelativeLayout settingTeenagerRl,
      @NonNull RelativeLayout settingUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.imgVersionNew = imgVersionNew;
    this.junkSetting1 = junkSetting1;
    this.junkSetting2 = junkSetting2;
    this.junkSetting3 = junkSetting3;
    this.junkSetting6 = junkSetting6;
    this.junkSetting7 = junkSetting7;
    this.llAgreement = llAgreement;
    this.llPrivate = llPrivate;
    this.llThrid1 = llThrid1;
    this.llThrid2 = llThrid2;
    this.settingAboutRl = settingAboutRl;
    this.settingAccount = settingAccount;
    this.settingBlackRl = settingBlackRl;
    this.settingCache = settingCache;
    this.settingCacheRl = settingCacheRl;
    this.settingCloakingRl = settingCloakingRl;
    this.settingCloakingSwitch = settingCloakingSwitch;
    this.settingLocationSwitch = settingLocationSwitch;
    this.settingLogout = settingLogout;
    this.settingLogoutRl = settingLogoutRl;
    this.settingPermission = settingPermission;
    this.settingTeenagerRl = settingTeenagerRl;
    this.settingUpdate = settingUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the rootView field, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container; the caller must place getRoot in a hierarchy itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent only supplies layout params
    // for the root. Attaching is done below with addView, which keeps the rest of the path the
    // same in both cases.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent: with attachToParent true and parent null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the add, so views are resolved the same way whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: each step writes id before its lookup, so a break leaves id naming exactly
    // the view that was not found. Lookups run in a fixed order and the first absent id wins; for
    // example, if both img_version_new and tv_version are missing, only img_version_new is
    // reported.
    missingId: {
      id = R.id.base_toolbar2;
      // Found as a plain View and then passed to BaseToolbar2Binding.bind, which performs the
      // nested binding; a failure inside that call surfaces from it, not through this block.
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.img_version_new;
      ImageView imgVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (imgVersionNew == null) {
        break missingId;
      }

      id = R.id.junk_setting_1;
      ImageView junkSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (junkSetting1 == null) {
        break missingId;
      }

      id = R.id.junk_setting_2;
      ImageView junkSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (junkSetting2 == null) {
        break missingId;
      }

      id = R.id.junk_setting_3;
      ImageView junkSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (junkSetting3 == null) {
        break missingId;
      }

      id = R.id.junk_setting_6;
      ImageView junkSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (junkSetting6 == null) {
        break missingId;
      }

      id = R.id.junk_setting_7;
      ImageView junkSetting7 = ViewBindings.findChildViewById(rootView, id);
      if (junkSetting7 == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      RelativeLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_private;
      RelativeLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_thrid1;
      RelativeLayout llThrid1 = ViewBindings.findChildViewById(rootView, id);
      if (llThrid1 == null) {
        break missingId;
      }

      id = R.id.ll_thrid2;
      RelativeLayout llThrid2 = ViewBindings.findChildViewById(rootView, id);
      if (llThrid2 == null) {
        break missingId;
      }

      id = R.id.setting_about_rl;
      RelativeLayout settingAboutRl = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutRl == null) {
        break missingId;
      }

      id = R.id.setting_account;
      RelativeLayout settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_black_rl;
      RelativeLayout settingBlackRl = ViewBindings.findChildViewById(rootView, id);
      if (settingBlackRl == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      TextView settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_cache_rl;
      RelativeLayout settingCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheRl == null) {
        break missingId;
      }

      id = R.id.setting_cloaking_rl;
      RelativeLayout settingCloakingRl = ViewBindings.findChildViewById(rootView, id);
      if (settingCloakingRl == null) {
        break missingId;
      }

      id = R.id.setting_cloaking_switch;
      // The found view is cast to the declared variable type, so a view under this id of a
      // different class throws ClassCastException here rather than taking the null break.
      SwitchButton settingCloakingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingCloakingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_location_switch;
      // Fully qualified because the simple name SwitchButton already refers to the imported class.
      com.suke.widget.SwitchButton settingLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingLocationSwitch == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      TextView settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_logout_rl;
      RelativeLayout settingLogoutRl = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutRl == null) {
        break missingId;
      }

      id = R.id.setting_permission;
      RelativeLayout settingPermission = ViewBindings.findChildViewById(rootView, id);
      if (settingPermission == null) {
        break missingId;
      }

      id = R.id.setting_teenager_rl;
      RelativeLayout settingTeenagerRl = ViewBindings.findChildViewById(rootView, id);
      if (settingTeenagerRl == null) {
        break missingId;
      }

      id = R.id.setting_update;
      RelativeLayout settingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_baseToolbar2,
          imgVersionNew, junkSetting1, junkSetting2, junkSetting3, junkSetting6, junkSetting7,
          llAgreement, llPrivate, llThrid1, llThrid2, settingAboutRl, settingAccount,
          settingBlackRl, settingCache, settingCacheRl, settingCloakingRl, settingCloakingSwitch,
          settingLocationSwitch, settingLogout, settingLogoutRl, settingPermission,
          settingTeenagerRl, settingUpdate, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
