/*
 * Binds the view_dating_toolbar layout, a LinearLayout root with four TextViews and two
 * ImageViews, to typed fields. inflate creates the tree without attaching it, adds it to parent
 * only when asked, and calls bind. bind looks up tv_number, tv_star1, tv_star2, tv_title1,
 * tv_title2 and tv_title3 in that order. It then either returns a binding holding all six or
 * throws with the first id it could not find.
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

public final class ViewDatingToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only TextView among the first three lookups; tvStar1 and tvStar2 below are ImageViews, so
   * calling text setters on them needs a different view type.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvStar1;

  @NonNull
  public final ImageView tvStar2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the six children and the root as given, with no checks. Only bind ensures that none of
   * them is null.
   */
  public ViewDatingToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull ImageView tvStar1, @NonNull ImageView tvStar2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true. When given, it only supplies layout params
   * while the layout is inflated.
   */
  @NonNull
  public static ViewDatingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own LinearLayout root, which bind
    // casts. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.view_dating_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tv_star2 and tv_title3 are both missing, the search stops at tv_star2, the
   * third lookup, and the exception names it; tv_title1 through tv_title3 are never searched for.
   */
  @NonNull
  public static ViewDatingToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      ImageView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star2;
      ImageView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException rather than a missing-id message.
      return new ViewDatingToolbarBinding((LinearLayout) rootView, tvNumber, tvStar1, tvStar2,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Resolves the id of the failed lookup to its package:id/entry resource name so the exception
    // message names the view, for example id/tv_star2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
