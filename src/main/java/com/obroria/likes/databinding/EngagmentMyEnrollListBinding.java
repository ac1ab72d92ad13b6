/*
 * Holds typed references to the views of the engagment_my_enroll_list layout: a LinearLayout root
 * with a RecyclerView, a SmartRefreshLayout and a TextView under it. Callers either inflate the
 * layout through inflate, which then delegates to bind, or pass an already inflated view straight
 * to bind. bind resolves every child by ID before building the instance, so a constructed binding
 * never has a missing field. All fields are final and set once in the constructor.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class EngagmentMyEnrollListBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout rvRefreshlayout;

  @NonNull
  public final TextView tvEnrollTitle;

  public EngagmentMyEnrollListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout rvRefreshlayout, @NonNull TextView tvEnrollTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvRefreshlayout = rvRefreshlayout;
    this.tvEnrollTitle = tvEnrollTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagmentMyEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagmentMyEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params here. The view is then added explicitly below, which means parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.engagment_my_enroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagmentMyEnrollListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_refreshlayout;
      SmartRefreshLayout rvRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_enroll_title;
      TextView tvEnrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollTitle == null) {
        break missingId;
      }

      return new EngagmentMyEnrollListBinding((LinearLayout) rootView, rvList, rvRefreshlayout,
          tvEnrollTitle);
    }
    // id still holds the lookup that failed. For example, if rv_list is found but rv_refreshlayout
    // is not, the message ends with the resource name of rv_refreshlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
