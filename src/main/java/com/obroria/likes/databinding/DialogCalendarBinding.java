/*
 * Binds the dialog_calendar layout, whose root is a RelativeLayout, to a holder with a
 * ChangeButtonView and a MaterialCalendarView. The inflate overloads create the tree and delegate
 * to bind, which checks that both children exist before building the holder. A missing child makes
 * bind throw with that child's resource name.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.ChangeButtonView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.obroria.likes.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChangeButtonView btnSure;

  @NonNull
  public final MaterialCalendarView calendarView;

  public DialogCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangeButtonView btnSure, @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching is done on the next lines instead. A null
    // parent with attachToParent set to true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // btn_sure is looked up first, so when both views are missing the exception names btn_sure,
    // not calendarView.
    missingId: {
      id = R.id.btn_sure;
      ChangeButtonView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new DialogCalendarBinding((RelativeLayout) rootView, btnSure, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
