/*
 * Binds the report screen's layout to typed references. inflate builds R.layout.activity_report
 * and hands the root to bind. bind resolves the toolbar, an icon, a photo list, a content field, a
 * number label, the type row and the type label in that order. The first missing id aborts with a
 * NullPointerException carrying its resource name. Otherwise the constructor stores all seven
 * references and the root in final fields.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  /**
   * Comes from the id junk_reort_right, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView junkReportIcon;

  /**
   * RecyclerView found under photo_add_list. It is only located here; no adapter or layout manager
   * is set by this class.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final IEditText content;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout typeRow;

  @NonNull
  public final TextView typeText;

  /**
   * Parameter names keep the layout's id spellings (junkReortRight, reprotRl, reprotType) while
   * the fields use other names. Order must match the call in bind, and the two TextView parameters
   * could be swapped without a compile error.
   */
  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull ImageView junkReortRight,
      @NonNull RecyclerView photoAddList, @NonNull IEditText reportContent,
      @NonNull TextView reportNumber, @NonNull RelativeLayout reprotRl,
      @NonNull TextView reprotType) {
    this.root = rootView;
    this.toolbar = baseToolbar2;
    this.junkReportIcon = junkReortRight;
    this.photoList = photoAddList;
    this.content = reportContent;
    this.number = reportNumber;
    this.typeRow = reprotRl;
    this.typeText = reprotType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is added to parent below solely when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View base_toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar2 = BaseToolbar2Binding.bind(base_toolbar2);

      id = R.id.junk_reort_right;
      ImageView junkReortRight = ViewBindings.findChildViewById(rootView, id);
      if (junkReortRight == null) {
        break missingId;
      }

      id = R.id.photo_add_list;
      RecyclerView photoAddList = ViewBindings.findChildViewById(rootView, id);
      if (photoAddList == null) {
        break missingId;
      }

      id = R.id.report_content;
      IEditText reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_number;
      TextView reportNumber = ViewBindings.findChildViewById(rootView, id);
      if (reportNumber == null) {
        break missingId;
      }

      // This reference must match the layout id's spelling, reprot_rl, exactly. If the id is
      // renamed in the layout without updating this line, R.id.reprot_rl no longer exists and the
      // build fails.
      id = R.id.reprot_rl;
      RelativeLayout reprotRl = ViewBindings.findChildViewById(rootView, id);
      if (reprotRl == null) {
        break missingId;
      }

      id = R.id.reprot_type;
      TextView reprotType = ViewBindings.findChildViewById(rootView, id);
      if (reprotType == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, baseToolbar2, junkReortRight,
          photoAddList, reportContent, reportNumber, reprotRl, reprotType);
    }
    // Reached only through a break. A missing type label, for example, yields a message ending in
    // id/reprot_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
