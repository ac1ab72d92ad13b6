/*
 * Wraps the fragment_homex layout, exposing its six required views as final fields of a binding
 * rooted in a LinearLayout. Inflating through either inflate overload ends in bind. bind searches
 * for each id in turn and constructs the binding only after every search succeeds. A failed search
 * breaks out of the labeled block early, and the code after it reports which id was missing.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.viewlib.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obroria.likes.R;

public final class FragmentHomexBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so a caller places this one object into its container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ConstraintLayout flLocationEmpty;

  @NonNull
  public final TextView junkContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout rvRefreshlayout;

  @NonNull
  public final StateLayout rvStatelayout;

  public FragmentHomexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpen,
      @NonNull ConstraintLayout flLocationEmpty, @NonNull TextView junkContent,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout rvRefreshlayout,
      @NonNull StateLayout rvStatelayout) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.flLocationEmpty = flLocationEmpty;
    this.junkContent = junkContent;
    this.rvList = rvList;
    this.rvRefreshlayout = rvRefreshlayout;
    this.rvStatelayout = rvStatelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. Here it serves only for layout params and
    // is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.fragment_homex, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First of six ids. If btn_open and rv_list were both missing, id would still be btn_open
      // when the block is left, so the error names it.
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.fl_location_empty;
      ConstraintLayout flLocationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flLocationEmpty == null) {
        break missingId;
      }

      id = R.id.junk_content;
      TextView junkContent = ViewBindings.findChildViewById(rootView, id);
      if (junkContent == null) {
        break missingId;
      }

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

      id = R.id.rv_statelayout;
      StateLayout rvStatelayout = ViewBindings.findChildViewById(rootView, id);
      if (rvStatelayout == null) {
        break missingId;
      }

      // Reachable only when all six views exist. The LinearLayout cast is the one remaining way
      // for bind to fail on this path.
      return new FragmentHomexBinding((LinearLayout) rootView, btnOpen, flLocationEmpty, junkContent,
          rvList, rvRefreshlayout, rvStatelayout);
    }
    // Converts the last id tried into its full resource name. For example, if only the
    // rv_statelayout lookup failed, the name ends in rv_statelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
