/*
 * Binds the dialog_engagement_release layout, whose LinearLayout root holds five ConstraintLayout
 * children, into final fields that callers read after inflating. The inflate overloads build the
 * tree and call bind, which finds the five children by id in numeric order and only then calls the
 * constructor. The first missing child aborts the whole binding with an exception naming it.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogEngagementReleaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnType1;

  @NonNull
  public final ConstraintLayout btnType2;

  @NonNull
  public final ConstraintLayout btnType3;

  @NonNull
  public final ConstraintLayout btnType4;

  @NonNull
  public final ConstraintLayout btnType5;

  /**
   * Stores the root and the five children as given and does no lookups. Callers using it directly
   * must supply views they have already found; bind is the path that checks them.
   */
  public DialogEngagementReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnType1, @NonNull ConstraintLayout btnType2,
      @NonNull ConstraintLayout btnType3, @NonNull ConstraintLayout btnType4,
      @NonNull ConstraintLayout btnType5) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngagementReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngagementReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_engagement_release, parent, false);
    // Attaching is done here rather than by the inflater; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngagementReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id left at the failed lookup. For example, if
    // btn_type_3 is missing, btnType1 and btnType2 were found but are discarded, and the message
    // names btn_type_3.
    missingId: {
      id = R.id.btn_type_1;
      ConstraintLayout btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type_2;
      ConstraintLayout btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type_3;
      ConstraintLayout btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type_4;
      ConstraintLayout btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btn_type_5;
      ConstraintLayout btnType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnType5 == null) {
        break missingId;
      }

      return new DialogEngagementReleaseBinding((LinearLayout) rootView, btnType1, btnType2,
          btnType3, btnType4, btnType5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
