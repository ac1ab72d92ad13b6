/*
 * Binds the dialog_couponauto layout, a FrameLayout root with three TextViews, to final fields
 * named price, tip and title. inflate builds the tree and passes it to bind. bind fills the fields
 * from tv_price, tv_tip and tv_title, and throws naming the first ID it cannot find.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogCouponautoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * The parameters carry the layout IDs' names, and the fields drop the tv prefix, so tvPrice is
   * stored in price.
   */
  public DialogCouponautoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.price = tvPrice;
    this.tip = tvTip;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponautoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponautoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when asked. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_couponauto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponautoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The lookup order is tv_price, tv_tip, tv_title. For example, a layout lacking tv_tip gets
    // past the first check, sets id to R.id.tv_tip, breaks, and the message names tv_tip.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root throws ClassCastException
      // even when all three children were found.
      return new DialogCouponautoBinding((FrameLayout) rootView, tvPrice, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
