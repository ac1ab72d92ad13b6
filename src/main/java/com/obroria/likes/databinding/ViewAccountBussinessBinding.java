/*
 * Binds the view_account_bussiness layout, a LinearLayout root holding four TextViews, to typed
 * fields. Inflation goes through inflate, which creates the tree unattached, adds it to the parent
 * only on request, and hands it to bind. bind finds mine_feedback, mine_gold, mine_setting and
 * mine_video in that order. It then either returns a binding holding all four or throws with the
 * first missing id.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ViewAccountBussinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mineFeedback;

  @NonNull
  public final TextView mineGold;

  @NonNull
  public final TextView mineSetting;

  @NonNull
  public final TextView mineVideo;

  /**
   * Stores the views without checks; bind is the path that makes sure each one was actually found.
   */
  public ViewAccountBussinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineFeedback, @NonNull TextView mineGold, @NonNull TextView mineSetting,
      @NonNull TextView mineVideo) {
    this.rootView = rootView;
    this.mineFeedback = mineFeedback;
    this.mineGold = mineGold;
    this.mineSetting = mineSetting;
    this.mineVideo = mineVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. It must be non-null if
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ViewAccountBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree lacking both mine_gold and mine_video fails on mine_gold, the second
   * lookup, and mine_setting is never searched for.
   */
  @NonNull
  public static ViewAccountBussinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mine_feedback;
      TextView mineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.mine_gold;
      TextView mineGold = ViewBindings.findChildViewById(rootView, id);
      if (mineGold == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      TextView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_video;
      TextView mineVideo = ViewBindings.findChildViewById(rootView, id);
      if (mineVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all four lookups succeed, so a root of the
      // wrong type surfaces as ClassCastException rather than as a missing id.
      return new ViewAccountBussinessBinding((LinearLayout) rootView, mineFeedback, mineGold,
          mineSetting, mineVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
