/*
 * Inflates the dialog_teenager layout or binds an existing tree, exposing a close image, two text
 * buttons and a ConstraintLayout found by id. bind looks the four views up in a fixed order and
 * throws on the first one that is absent, so every field of a built instance is non-null. Unlike
 * the photo dialog binding, rootLayout is a view found beneath the root rather than the root
 * itself.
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

public final class DialogTeenagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView btnTeenager;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSure, @NonNull TextView btnTeenager,
      @NonNull ConstraintLayout rootLayout) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.btnTeenager = btnTeenager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below as a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_teenager;
      TextView btnTeenager = ViewBindings.findChildViewById(rootView, id);
      if (btnTeenager == null) {
        break missingId;
      }

      // The id searched is R.id.rootView. ViewBindings.findChildViewById searches through the
      // root's children, so the root view itself cannot be the match.
      id = R.id.rootView;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new DialogTeenagerBinding((ConstraintLayout) rootView, btnClose, btnSure, btnTeenager,
          rootLayout);
    }
    // id holds whichever lookup failed. For example, with btn_close and btn_sure found but
    // btn_teenager absent, the message names btn_teenager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
