/*
 * Binds the toast_style layout, a RelativeLayout root holding a single TextView, to typed fields.
 * Either inflate overload builds the tree and calls bind. bind finds toast_content and either
 * builds the binding or throws an exception naming that id.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ToastStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found anywhere beneath the root by its id, not only among the root's direct children.
   */
  @NonNull
  public final TextView toastContent;

  public ToastStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the returned root stays the inflated
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.toast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * toast_content is the only id checked, so the exception below is reached only when that view is
   * missing; a root of another type fails at the cast instead.
   */
  @NonNull
  public static ToastStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.toast_content;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      return new ToastStyleBinding((RelativeLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
