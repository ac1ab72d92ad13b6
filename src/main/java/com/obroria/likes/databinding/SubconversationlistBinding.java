/*
 * Wraps the subconversationlist layout, whose root is a LinearLayout with no child views named by
 * the binding, so the binding holds only that root. inflate builds the tree, attaches it to parent
 * only on request, and passes it to bind, which checks and casts it.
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

public final class SubconversationlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SubconversationlistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubconversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static SubconversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subconversationlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubconversationlistBinding bind(@NonNull View rootView) {
    // There are no child lookups, so null is the only root rejected here. A non-null root that is
    // not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubconversationlistBinding((LinearLayout) rootView);
  }
}
