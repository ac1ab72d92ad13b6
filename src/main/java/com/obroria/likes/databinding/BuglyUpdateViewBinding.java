/*
 * Wraps a layout whose only bound view is its LinearLayout root, so binding is just a null check
 * and a cast. inflate attaches the root by hand when asked, as the other view bindings do.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class BuglyUpdateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BuglyUpdateViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuglyUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuglyUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.bugly_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuglyUpdateViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only validation, and the cast below still
    // requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuglyUpdateViewBinding((LinearLayout) rootView);
  }
}
