/*
 * Binds the report-type screen's layout: a toolbar and a list under a LinearLayout root. inflate
 * builds R.layout.activity_report_type and passes it to bind. bind resolves both ids in order and
 * returns the binding, or throws, naming whichever id is missing first.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityReportTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  /**
   * RecyclerView found under report_type_rv. This class only locates it and does not configure it.
   */
  @NonNull
  public final RecyclerView typeList;

  public ActivityReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull RecyclerView reportTypeRv) {
    this.root = rootView;
    this.toolbar = baseToolbar2;
    this.typeList = reportTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment happens only through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View base_toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar2 = BaseToolbar2Binding.bind(base_toolbar2);

      id = R.id.report_type_rv;
      RecyclerView reportTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeRv == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityReportTypeBinding((LinearLayout) rootView, baseToolbar2, reportTypeRv);
    }
    // The toolbar is checked first, so if both views were absent the message would name
    // base_toolbar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
