/*
 * Wraps the act_teenager_vecode_open layout as one object holding a ConstraintLayout root, a
 * confirm text view, a title and a VerificationCodeView. inflate builds the tree and passes its
 * root to bind. bind resolves the three child IDs in order and either returns the object or throws
 * with the first missing ID's resource name.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.obroria.likes.R;

public final class ActTeenagerVecodeOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeView verificode;

  /**
   * Stores its arguments without checks; bind only calls it after all three lookups succeed.
   */
  public ActTeenagerVecodeOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView verificode) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
    this.verificode = verificode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeenagerVecodeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has only the layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeenagerVecodeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The next step decides whether
    // to add the root.
    View root = inflater.inflate(R.layout.act_teenager_vecode_open, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeenagerVecodeOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookup order is btn_sure, tv_title, verificode. With all three absent, the break happens at
    // btn_sure and only that name is reported.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificode;
      // The typed assignment throws a ClassCastException if the view with this ID is not a
      // VerificationCodeView.
      VerificationCodeView verificode = ViewBindings.findChildViewById(rootView, id);
      if (verificode == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new ActTeenagerVecodeOpenBinding((ConstraintLayout) rootView, btnSure, tvTitle,
          verificode);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
