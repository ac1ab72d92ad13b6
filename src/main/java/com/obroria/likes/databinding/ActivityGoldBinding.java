/*
 * Holds direct references to the views of the activity_gold layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers that already have an
 * inflated root can call bind directly. bind looks up ten child views by ID in a fixed order. It
 * builds the binding only when all ten are found, and otherwise throws naming the first ID that
 * failed. The finished object never changes after construction.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityGoldBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView junk1;

  @NonNull
  public final ImageView junkGold;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRule;

  /**
   * Stores each reference as given and performs no checks; the NonNull annotations are not
   * enforced at runtime, so going through bind is what guarantees every field is non-null.
   */
  public ActivityGoldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnDetail, @NonNull TextView btnPay, @NonNull TextView junk1,
      @NonNull ImageView junkGold, @NonNull RecyclerView rvGold, @NonNull TextView tvFooter,
      @NonNull TextView tvGold, @NonNull TextView tvIntro, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.btnPay = btnPay;
    this.junk1 = junk1;
    this.junkGold = junkGold;
    this.rvGold = rvGold;
    this.tvFooter = tvFooter;
    this.tvGold = tvGold;
    this.tvIntro = tvIntro;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attachment is left to the explicit addView below; if attachToParent is
    // true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return at the end and falls through to
    // the error path.
    missingId: {
      id = R.id.btn_back;
      // The view type is inferred from the variable, so a view of another type under btn_back
      // fails here with ClassCastException rather than the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.junk1;
      TextView junk1 = ViewBindings.findChildViewById(rootView, id);
      if (junk1 == null) {
        break missingId;
      }

      id = R.id.junk_gold;
      ImageView junkGold = ViewBindings.findChildViewById(rootView, id);
      if (junkGold == null) {
        break missingId;
      }

      id = R.id.rv_gold;
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoldBinding((ConstraintLayout) rootView, btnBack, btnDetail, btnPay, junk1,
          junkGold, rvGold, tvFooter, tvGold, tvIntro, tvRule);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name. For example, if only tv_rule is absent, all nine earlier lookups succeed and the
    // message names tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
