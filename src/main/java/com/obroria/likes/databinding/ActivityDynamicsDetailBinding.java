/*
 * Binds the dynamics-detail screen, a LinearLayout root that includes two sub-layouts. bind finds
 * each included layout's root view by id and hands it to that layout's own binding class, so the
 * result exposes nested bindings rather than plain views. inflate just creates the tree and calls
 * bind.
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

import com.obroria.likes.R;

public final class ActivityDynamicsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout; the toolbar's views are reached through this
   * object.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final BinderDynmicsBinding binderDynmics;

  public ActivityDynamicsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull BinderDynmicsBinding binderDynmics) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.binderDynmics = binderDynmics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so a missing child inside the toolbar
      // layout throws from BaseToolbar2Binding.bind before binder_dynmics is even looked up.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.binder_dynmics;
      View binderDynmics = ViewBindings.findChildViewById(rootView, id);
      if (binderDynmics == null) {
        break missingId;
      }
      BinderDynmicsBinding binding_binderDynmics = BinderDynmicsBinding.bind(binderDynmics);

      return new ActivityDynamicsDetailBinding((LinearLayout) rootView, binding_baseToolbar2,
          binding_binderDynmics);
    }
    // Reached only via break; getResourceName turns the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
