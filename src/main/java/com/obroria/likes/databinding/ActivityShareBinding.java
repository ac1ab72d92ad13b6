/*
 * Holds typed references to the views of the share screen layout and builds them from a view tree.
 * The inflate methods create R.layout.activity_share and pass its root to bind. Callers can also
 * call bind directly on a tree they already have. bind looks up sixteen child views in a fixed
 * order and builds the binding only once every one is found. Every field is final and set once in
 * the constructor, so a binding never changes which views it points at.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.ChangeButtonView;
import com.torlaren.libs.widget.RollNumberView;
import com.obroria.likes.R;
import com.youth.banner.Banner;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * This is the very view that bind received. bind casts it to FrameLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final RelativeLayout btnInviteWay;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ChangeButtonView btnShare;

  @NonNull
  public final TextView btnShareCash;

  @NonNull
  public final TextView btnShareIos;

  @NonNull
  public final TextView junkTitle;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RollNumberView tvAmount;

  @NonNull
  public final RollNumberView tvNum;

  /**
   * The constructor does no lookup or checking of its own. Nothing here confirms that the given
   * views belong to rootView's tree.
   */
  public ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Toolbar baseToolbar, @NonNull ImageView baseToolbarRight,
      @NonNull RelativeLayout btnInviteWay, @NonNull LinearLayout btnRecord,
      @NonNull ImageView btnRight, @NonNull ChangeButtonView btnShare,
      @NonNull TextView btnShareCash, @NonNull TextView btnShareIos, @NonNull TextView junkTitle,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView rvList,
      @NonNull ImageButton toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull RollNumberView tvAmount, @NonNull RollNumberView tvNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.baseToolbar = baseToolbar;
    this.baseToolbarRight = baseToolbarRight;
    this.btnInviteWay = btnInviteWay;
    this.btnRecord = btnRecord;
    this.btnRight = btnRight;
    this.btnShare = btnShare;
    this.btnShareCash = btnShareCash;
    this.btnShareIos = btnShareIos;
    this.junkTitle = junkTitle;
    this.nestedscrollview = nestedscrollview;
    this.rvList = rvList;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
  }

  /**
   * Returns the root as FrameLayout rather than plain View, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attaching is done by hand here instead. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if banner exists but base_toolbar does not, the block exits at the second check
    // with id equal to R.id.base_toolbar. In that case btn_share and every later id are never
    // looked up.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null for an absent id. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException here
      // instead of being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_invite_way;
      RelativeLayout btnInviteWay = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteWay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ChangeButtonView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_cash;
      TextView btnShareCash = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCash == null) {
        break missingId;
      }

      id = R.id.btn_share_ios;
      TextView btnShareIos = ViewBindings.findChildViewById(rootView, id);
      if (btnShareIos == null) {
        break missingId;
      }

      id = R.id.junk_title;
      TextView junkTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkTitle == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      RollNumberView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RollNumberView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The arguments must follow the parameter
      // order exactly, because several share a type (four TextViews, two ImageViews, two
      // RollNumberViews), and a swap would still compile.
      return new ActivityShareBinding((FrameLayout) rootView, banner, baseToolbar,
          baseToolbarRight, btnInviteWay, btnRecord, btnRight, btnShare, btnShareCash, btnShareIos,
          junkTitle, nestedscrollview, rvList, toolbarBack, toolbarTitle, tvAmount, tvNum);
    }
    // getResourceName turns the numeric id into its qualified name, so for the example above the
    // message ends in "id/base_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The failure always surfaces as this exception, with the
    // missing name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
