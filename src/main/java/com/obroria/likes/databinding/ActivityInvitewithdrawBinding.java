/*
 * Binds the activity_invitewithdraw layout: a LinearLayout root and the 1 views that its screen
 * reads.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Binding for activity_invitewithdraw, with one required child, backButton, held beside the
 * LinearLayout root.
 */
public final class ActivityInvitewithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Private. bind passes backButton only after checking it against null.
   */
  private ActivityInvitewithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitewithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitewithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here. It serves only for layout parameters and, when attachToParent is
    // true, as the target of addView, where it must not be null.
    View root = inflater.inflate(R.layout.activity_invitewithdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitewithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is back_button, unlike btn_back in the other bindings, so the view must carry
      // exactly this id.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ActivityInvitewithdrawBinding((LinearLayout) rootView, backButton);
    }
    // With a single lookup, the only way here is a missing back_button, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
