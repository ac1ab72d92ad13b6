/*
 * Binds the activity_engagement_release layout: a LinearLayout root and the 14 views that its
 * screen reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.torlaren.libs.widget.IEditText;

/**
 * Holds direct references to the views of activity_engagement_release so a caller reads them
 * without its own lookups. Instances come only from bind, reached directly or through either
 * inflate.
 */
public final class ActivityEngagementReleaseBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. It is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPublish;

  /**
   * Typed as the library IEditText, not EditText. bind assigns the view found under et_content to
   * this type, so a plain EditText there fails with a ClassCastException.
   */
  @NonNull
  public final IEditText etContent;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTarget;

  private ActivityEngagementReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnPublish, @NonNull IEditText etContent,
      @NonNull EditText etWechat, @NonNull ImageView ivBackground,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutTarget, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCity, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvRule, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.etWechat = etWechat;
    this.ivBackground = ivBackground;
    this.layoutCity = layoutCity;
    this.layoutDate = layoutDate;
    this.layoutTarget = layoutTarget;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvRule = tvRule;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent, so no container
   * layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityEngagementReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build the
    // root's layout parameters from the parent's type, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_engagement_release, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the 14 ids in a fixed order inside the labeled block. The first null result breaks
   * out with id still holding that id, and the binding is built only when all of them are found.
   */
  @NonNull
  public static ActivityEngagementReleaseBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and names the missing
    // view.
    int id;
    missingId: {
      // Each step assigns id before the lookup. findChildViewById searches the descendants of
      // rootView but never matches rootView itself.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      IEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_target;
      LinearLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws a
      // ClassCastException here even when every child was found.
      return new ActivityEngagementReleaseBinding((LinearLayout) rootView, btnBack, btnPublish,
      etContent, etWechat, ivBackground, layoutCity, layoutDate, layoutTarget, recyclerView,
      tvCity, tvCount, tvDate, tvRule, tvTarget);
    }
    // Example: tv_count is absent and the ten ids before it resolve. Then id is R.id.tv_count,
    // getResourceName gives a name ending in id/tv_count, and that name goes into the message. The
    // ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
