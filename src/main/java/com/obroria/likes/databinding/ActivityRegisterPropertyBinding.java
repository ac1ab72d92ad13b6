/*
 * Binds the property registration layout: a toolbar, an update button and a fragment container
 * under a LinearLayout root. inflate builds R.layout.activity_register_property and passes it to
 * bind. bind checks the ids in order and constructs the binding, or throws with the resource name
 * of the first missing one.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityRegisterPropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  /**
   * Found under property_update rather than the btn_next id that the birthday and income layouts
   * use, so code shared with those screens cannot assume a nextButton field here.
   */
  @NonNull
  public final Button updateButton;

  @NonNull
  public final FrameLayout fragment;

  public ActivityRegisterPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull Button propertyUpdate,
      @NonNull FrameLayout registerFragment) {
    this.root = rootView;
    this.toolbar = baseToolbar2;
    this.updateButton = propertyUpdate;
    this.fragment = registerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent only for layout params. Attachment happens
    // below only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_register_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View base_toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar2 = BaseToolbar2Binding.bind(base_toolbar2);

      id = R.id.property_update;
      Button propertyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (propertyUpdate == null) {
        break missingId;
      }

      id = R.id.register_fragment;
      FrameLayout registerFragment = ViewBindings.findChildViewById(rootView, id);
      if (registerFragment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ActivityRegisterPropertyBinding((LinearLayout) rootView, baseToolbar2,
          propertyUpdate, registerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
