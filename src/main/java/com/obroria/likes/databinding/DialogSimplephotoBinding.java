/*
 * Inflates the dialog_simplephoto layout or binds an existing tree, exposing its root
 * RelativeLayout and one ImageView. bind searches only for binder_photo. The rootLayout field is
 * the root view itself, so root and rootLayout always refer to the same object.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogSimplephotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView binderPhoto;

  @NonNull
  public final RelativeLayout rootLayout;

  public DialogSimplephotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView binderPhoto, @NonNull RelativeLayout rootLayout) {
    this.root = rootView;
    this.binderPhoto = binderPhoto;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSimplephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimplephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params. If attachToParent is true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_simplephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimplephotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.binder_photo;
      ImageView binderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (binderPhoto == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast instead. A root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogSimplephotoBinding((RelativeLayout) rootView, binderPhoto, rootLayout);
    }
    // Reached only when binder_photo is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
