/*
 * Binds the base_toolbar layout, whose root is an AppBarLayout. The root holds a collapsing
 * toolbar, a tab layout, a Toolbar, back and right buttons, left and right text views, a search
 * field and a title. inflate creates the tree and delegates to bind. bind looks up nine required
 * children in a fixed order and builds the instance only when all are present. The first missing
 * child stops the search and becomes the id named in the thrown NullPointerException. The root
 * appears twice in the result, as rootView and as baseToolbarAppbar.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout baseCollapstoolabr;

  @NonNull
  public final CommonTabLayout baseCommontablayout;

  @NonNull
  public final Toolbar baseToolbar;

  /**
   * This is the same object as rootView, taken from the root cast inside bind rather than from a
   * lookup.
   */
  @NonNull
  public final AppBarLayout baseToolbarAppbar;

  @NonNull
  public final ImageButton baseToolbarBack;

  @NonNull
  public final TextView baseToolbarLeftTv;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final TextView baseToolbarRightTv;

  @NonNull
  public final IEditText baseToolbarSearch;

  @NonNull
  public final TextView baseToolbarTitle;

  /**
   * Stores the eleven references without checks; bind is the path that guarantees each one is
   * non-null.
   */
  public BaseToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout baseCollapstoolabr,
      @NonNull CommonTabLayout baseCommontablayout, @NonNull Toolbar baseToolbar,
      @NonNull AppBarLayout baseToolbarAppbar, @NonNull ImageButton baseToolbarBack,
      @NonNull TextView baseToolbarLeftTv, @NonNull ImageView baseToolbarRight,
      @NonNull TextView baseToolbarRightTv, @NonNull IEditText baseToolbarSearch,
      @NonNull TextView baseToolbarTitle) {
    this.rootView = rootView;
    this.baseCollapstoolabr = baseCollapstoolabr;
    this.baseCommontablayout = baseCommontablayout;
    this.baseToolbar = baseToolbar;
    this.baseToolbarAppbar = baseToolbarAppbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarLeftTv = baseToolbarLeftTv;
    this.baseToolbarRight = baseToolbarRight;
    this.baseToolbarRightTv = baseToolbarRightTv;
    this.baseToolbarSearch = baseToolbarSearch;
    this.baseToolbarTitle = baseToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is always passed; parent only shapes layout
    // params. addView below attaches when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one error path. id always holds the last id
    // tried. If base_toolbar_search is absent, the six earlier lookups succeed, id is left at
    // base_toolbar_search, the error names it, and base_toolbar_title is never checked.
    missingId: {
      id = R.id.base_collapstoolabr;
      CollapsingToolbarLayout baseCollapstoolabr = ViewBindings.findChildViewById(rootView, id);
      if (baseCollapstoolabr == null) {
        break missingId;
      }

      id = R.id.base_commontablayout;
      CommonTabLayout baseCommontablayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCommontablayout == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // This cast comes after the first three lookups. A layout missing one of those ids reports
      // that id before a wrong root type could raise ClassCastException.
      AppBarLayout baseToolbarAppbar = (AppBarLayout) rootView;

      // The lookup order here decides which id is reported when several are missing: only the
      // earliest one in this sequence is named.
      id = R.id.base_toolbar_back;
      ImageButton baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_left_tv;
      TextView baseToolbarLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarLeftTv == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right_tv;
      TextView baseToolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRightTv == null) {
        break missingId;
      }

      id = R.id.base_toolbar_search;
      IEditText baseToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarSearch == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both AppBarLayout arguments reference
      // the same view.
      return new BaseToolbarBinding((AppBarLayout) rootView, baseCollapstoolabr, baseCommontablayout, baseToolbar, baseToolbarAppbar, baseToolbarBack, baseToolbarLeftTv, baseToolbarRight, baseToolbarRightTv, baseToolbarSearch, baseToolbarTitle);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
