/*
 * Binds the views of R.layout.activity_suggestion into one object. inflate inflates the layout and
 * calls bind. bind resolves the toolbar include, then two IEditText fields, a TextView and a
 * RecyclerView, in that order. The first id it cannot find stops the lookup and is reported
 * through a NullPointerException carrying its resource name, so a binding is only ever built with
 * every view present.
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

import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding for the include whose id is base_toolbar2, not base_toolbar. A layout
   * that renames the include must also change the id looked up in bind, or bind fails at its first
   * check.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final IEditText feedbackContent;

  @NonNull
  public final TextView feedbackNumber;

  @NonNull
  public final IEditText feedbackPhone;

  @NonNull
  public final RecyclerView photoAddList;

  public ActivitySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull IEditText feedbackContent,
      @NonNull TextView feedbackNumber, @NonNull IEditText feedbackPhone,
      @NonNull RecyclerView photoAddList) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.feedbackContent = feedbackContent;
    this.feedbackNumber = feedbackNumber;
    this.feedbackPhone = feedbackPhone;
    this.photoAddList = photoAddList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false, so the returned view is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The included subtree is handed to BaseToolbar2Binding.bind. Any failure it raises happens
      // before feedback_content is looked up.
      BaseToolbar2Binding baseToolbar2Binding = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.feedback_content;
      // feedbackContent and feedbackPhone share the IEditText type and are told apart only by id.
      // If those ids are swapped in the layout, the fields swap with no error.
      IEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_number;
      TextView feedbackNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNumber == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      IEditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.photo_add_list;
      RecyclerView photoAddList = ViewBindings.findChildViewById(rootView, id);
      if (photoAddList == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, a ClassCastException is thrown here, even
      // though all five lookups have already passed.
      return new ActivitySuggestionBinding((LinearLayout) rootView, baseToolbar2Binding,
          feedbackContent, feedbackNumber, feedbackPhone, photoAddList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
