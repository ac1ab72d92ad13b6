/*
 * Binds the dialog_voice_filtrate layout: a ConstraintLayout root containing a Toolbar with left,
 * right and title TextViews, a LinearLayout dialogRootview, and two RelativeLayout rows each
 * paired with a TextView, filtrate_sex and filtrate_type. inflate builds the tree from the layout
 * resource and always hands it to bind, which searches the root's descendants for nine IDs in a
 * fixed order. A binding is returned only when all nine resolve. Otherwise a NullPointerException
 * carries the resource name of the first missing one.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogVoiceFiltrateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextView baseToolbarLeftTv;

  @NonNull
  public final TextView baseToolbarRightTv;

  @NonNull
  public final TextView baseToolbarTitle;

  /**
   * Found by R.id.dialog_rootview among rootView's descendants and held apart from rootView
   * itself.
   */
  @NonNull
  public final LinearLayout dialogRootview;

  @NonNull
  public final TextView filtrateSex;

  @NonNull
  public final RelativeLayout filtrateSexRl;

  @NonNull
  public final TextView filtrateType;

  @NonNull
  public final RelativeLayout filtrateTypeRl;

  public DialogVoiceFiltrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull TextView baseToolbarLeftTv,
      @NonNull TextView baseToolbarRightTv, @NonNull TextView baseToolbarTitle,
      @NonNull LinearLayout dialogRootview, @NonNull TextView filtrateSex,
      @NonNull RelativeLayout filtrateSexRl, @NonNull TextView filtrateType,
      @NonNull RelativeLayout filtrateTypeRl) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarLeftTv = baseToolbarLeftTv;
    this.baseToolbarRightTv = baseToolbarRightTv;
    this.baseToolbarTitle = baseToolbarTitle;
    this.dialogRootview = dialogRootview;
    this.filtrateSex = filtrateSex;
    this.filtrateSexRl = filtrateSexRl;
    this.filtrateType = filtrateType;
    this.filtrateTypeRl = filtrateTypeRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, while attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_voice_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the ID just tried. For example, if the
    // toolbar texts exist but dialog_rootview does not, the message names dialog_rootview and no
    // later ID is checked.
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_left_tv;
      TextView baseToolbarLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarLeftTv == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right_tv;
      TextView baseToolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarRightTv == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      id = R.id.dialog_rootview;
      LinearLayout dialogRootview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRootview == null) {
        break missingId;
      }

      id = R.id.filtrate_sex;
      TextView filtrateSex = ViewBindings.findChildViewById(rootView, id);
      if (filtrateSex == null) {
        break missingId;
      }

      id = R.id.filtrate_sex_rl;
      RelativeLayout filtrateSexRl = ViewBindings.findChildViewById(rootView, id);
      if (filtrateSexRl == null) {
        break missingId;
      }

      id = R.id.filtrate_type;
      TextView filtrateType = ViewBindings.findChildViewById(rootView, id);
      if (filtrateType == null) {
        break missingId;
      }

      id = R.id.filtrate_type_rl;
      RelativeLayout filtrateTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (filtrateTypeRl == null) {
        break missingId;
      }

      // All nine children were found at this point. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogVoiceFiltrateBinding((ConstraintLayout) rootView, baseToolbar,
          baseToolbarLeftTv, baseToolbarRightTv, baseToolbarTitle, dialogRootview, filtrateSex,
          filtrateSexRl, filtrateType, filtrateTypeRl);
    }
    // Builds the exception text from the resource name of whichever ID ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
