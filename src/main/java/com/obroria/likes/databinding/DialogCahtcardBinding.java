/*
 * Binds the dialog_cahtcard layout's views to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, so every instance is created through bind. bind finds nine
 * required children by ID and stores them in final fields. If any child is missing, or the root is
 * not a ConstraintLayout, it throws instead of returning a partly filled holder.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogCahtcardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy1;

  @NonNull
  public final TextView btnBuy2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvGoodsTip;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogCahtcardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy1,
      @NonNull TextView btnBuy2, @NonNull ImageView imgBg, @NonNull TextView tvGoodsTip,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOriPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.imgBg = imgBg;
    this.tvGoodsTip = tvGoodsTip;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCahtcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters resolved against a container and
    // comes back detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCahtcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. A non-null parent
    // still supplies layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.dialog_cahtcard, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCahtcardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID it was looking for.
    // The method returns from inside the block only when all nine views are found. Example: if
    // tv_price is absent, the first six lookups succeed, id becomes R.id.tv_price, the break skips
    // the constructor, and the exception below names that ID.
    missingId: {
      id = R.id.btn_buy1;
      TextView btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btn_buy2;
      TextView btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_goods_tip;
      TextView tvGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ori_price;
      TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriPrice == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new DialogCahtcardBinding((ConstraintLayout) rootView, btnBuy1, btnBuy2, imgBg,
          tvGoodsTip, tvGoodsTitle, tvOriPrice, tvPrice, tvTip, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
