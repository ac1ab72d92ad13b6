/*
 * Binds a layout whose LinearLayout root contains one ChangeTextView with id binder_content. The
 * inflate overloads inflate without attaching, add the root to the parent on request, then call
 * bind, the single place that checks the layout's shape.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.ChangeTextView;
import com.obroria.likes.R;

public final class BinderEngagmentSexFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChangeTextView binderContent;

  public BinderEngagmentSexFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeTextView binderContent) {
    this.rootView = rootView;
    this.binderContent = binderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderEngagmentSexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderEngagmentSexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_engagment_sex_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderEngagmentSexFilterBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants; if the id is absent the method throws
    // NullPointerException naming the resource, ending in binder_content, instead of returning a
    // binding with a null field.
    ChangeTextView binderContent = ViewBindings.findChildViewById(rootView, R.id.binder_content);
    if (binderContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.binder_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout; any other root type raises
    // ClassCastException.
    return new BinderEngagmentSexFilterBinding((LinearLayout) rootView, binderContent);
  }
}
