/*
 * Binds the income registration layout in the same shape as the birthday screen: a toolbar, a next
 * button and a fragment container under a LinearLayout root. inflate builds
 * R.layout.activity_register_income and delegates to bind. bind either returns a binding with
 * every reference non-null or throws, naming the first id it could not find.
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

public final class ActivityRegisterIncomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  @NonNull
  public final Button nextButton;

  /**
   * Host view for a fragment, found under register_fragment. It is only located here; nothing in
   * this class places content into it.
   */
  @NonNull
  public final FrameLayout fragment;

  public ActivityRegisterIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull Button btnNext,
      @NonNull FrameLayout registerFragment) {
    this.root = rootView;
    this.toolbar = baseToolbar2;
    this.nextButton = btnNext;
    this.fragment = registerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does it, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View base_toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar2 = BaseToolbar2Binding.bind(base_toolbar2);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.register_fragment;
      FrameLayout registerFragment = ViewBindings.findChildViewById(rootView, id);
      if (registerFragment == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: toolbar binding, button, then container. The
      // root is cast to LinearLayout, which throws if the layout's root is of another type.
      return new ActivityRegisterIncomeBinding((LinearLayout) rootView, baseToolbar2, btnNext,
          registerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
