/*
 * Binds the birthday registration layout. inflate creates the tree from
 * R.layout.activity_register_birthday, optionally attaches it, and passes it to bind. bind
 * resolves the toolbar, the next button and the fragment container in that order and throws,
 * naming the first one absent. Once construction succeeds, all three references and the root are
 * final and non-null.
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

public final class ActivityRegisterBirthdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  @NonNull
  public final Button nextButton;

  /**
   * Container found under register_fragment. The same id name is looked up in the income and
   * property layouts, which does not clash because each lookup searches only under its own root
   * view.
   */
  @NonNull
  public final FrameLayout fragment;

  public ActivityRegisterBirthdayBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so attachment happens only through the explicit addView
    // below. That needs attachToParent to be true and parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBirthdayBinding bind(@NonNull View rootView) {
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

      // Reached only when all three lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityRegisterBirthdayBinding((LinearLayout) rootView, baseToolbar2, btnNext,
          registerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
