/*
 * Binds the edit_avatar layout: a ConstraintLayout root with a ChangeButtonView, an avatar
 * ImageView, a FrameLayout junkAvatar, a TextView junk1, three layouts llAuthEd, llAuthIng and
 * llAuthUn, a ConstraintLayout llAvatar and a state TextView. inflate creates the tree and always
 * ends in bind, which resolves the nine IDs in order and builds the binding only if all are
 * present. The binding keeps no other state, and each field is the view found for one ID, fixed at
 * construction.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.ChangeButtonView;
import com.obroria.likes.R;

public final class EditAvatarBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands back this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeButtonView btnAuth;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView junk1;

  @NonNull
  public final FrameLayout junkAvatar;

  @NonNull
  public final LinearLayout llAuthEd;

  @NonNull
  public final LinearLayout llAuthIng;

  /**
   * Typed as ConstraintLayout, unlike llAuthEd and llAuthIng, so bind assigns its lookup result to
   * that type. A view of another class under ll_auth_un would fail that assignment with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAuthUn;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final TextView tvAuthState;

  public EditAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ChangeButtonView btnAuth,
      @NonNull ImageView imgAvatar, @NonNull TextView junk1, @NonNull FrameLayout junkAvatar,
      @NonNull LinearLayout llAuthEd, @NonNull LinearLayout llAuthIng,
      @NonNull ConstraintLayout llAuthUn, @NonNull ConstraintLayout llAvatar,
      @NonNull TextView tvAuthState) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.imgAvatar = imgAvatar;
    this.junk1 = junk1;
    this.junkAvatar = junkAvatar;
    this.llAuthEd = llAuthEd;
    this.llAuthIng = llAuthIng;
    this.llAuthUn = llAuthUn;
    this.llAvatar = llAvatar;
    this.tvAuthState = tvAuthState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and a true value
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. For example, a layout lacking junk1 leaves id as
    // R.id.junk1 after btn_auth and img_avatar were found, and that name goes into the error.
    missingId: {
      id = R.id.btn_auth;
      ChangeButtonView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.junk1;
      TextView junk1 = ViewBindings.findChildViewById(rootView, id);
      if (junk1 == null) {
        break missingId;
      }

      id = R.id.junk_avatar;
      FrameLayout junkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (junkAvatar == null) {
        break missingId;
      }

      id = R.id.ll_auth_ed;
      LinearLayout llAuthEd = ViewBindings.findChildViewById(rootView, id);
      if (llAuthEd == null) {
        break missingId;
      }

      id = R.id.ll_auth_ing;
      LinearLayout llAuthIng = ViewBindings.findChildViewById(rootView, id);
      if (llAuthIng == null) {
        break missingId;
      }

      id = R.id.ll_auth_un;
      ConstraintLayout llAuthUn = ViewBindings.findChildViewById(rootView, id);
      if (llAuthUn == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      // Only reached with all nine children non-null. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new EditAvatarBinding((ConstraintLayout) rootView, btnAuth, imgAvatar, junk1,
          junkAvatar, llAuthEd, llAuthIng, llAuthUn, llAvatar, tvAuthState);
    }
    // Resolves the stored ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
