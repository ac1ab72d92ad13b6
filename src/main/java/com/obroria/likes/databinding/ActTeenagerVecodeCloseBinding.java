/*
 * Wraps the act_teenager_vecode_close layout as one object holding a ConstraintLayout root, two
 * text views and a VerificationCodeView. inflate builds the tree and passes its root to bind. bind
 * finds the three children by ID in order and throws on the first absent one, so a returned
 * binding always has all of its fields set.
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

public final class ActTeenagerVecodeCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final TextView tvTitle;

  /**
   * A VerificationCodeView from com.tuo.customview, looked up and held like the other views
   * without setup.
   */
  @NonNull
  public final VerificationCodeView verificode;

  /**
   * Only assigns fields; bind ensures that none of the arguments are null.
   */
  public ActTeenagerVecodeCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForget, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView verificode) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.tvTitle = tvTitle;
    this.verificode = verificode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeenagerVecodeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeenagerVecodeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following check, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.act_teenager_vecode_close, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeenagerVecodeCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Searches only under rootView, so the tv_title ID that also appears in other bindings matches
    // this layout's view alone. If btn_forget exists but tv_title does not, id is left at
    // R.id.tv_title and the message names it.
    missingId: {
      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificode;
      // A view with this ID but of another class makes the typed assignment throw a
      // ClassCastException rather than a null result.
      VerificationCodeView verificode = ViewBindings.findChildViewById(rootView, id);
      if (verificode == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws.
      return new ActTeenagerVecodeCloseBinding((ConstraintLayout) rootView, btnForget, tvTitle,
          verificode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
