/*
 * Creates a plain view binding for item_wx_message, which has a ConstraintLayout root holding two
 * TextViews, btn_locked and tv_wx. Inflation always detaches first and then optionally adds the
 * root to the parent. bindView looks up both children by id and names the first absent one in its
 * exception.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ItemWxMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLocked;

  @NonNull
  public final TextView tvWx;

  public ItemWxMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLocked,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnLocked = btnLocked;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. Attachment is done
    // below, so a null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_wx_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemWxMessageBinding bindView(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_locked;
      TextView btnLocked = ViewBindings.findChildViewById(rootView, id);
      if (btnLocked == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemWxMessageBinding((ConstraintLayout) rootView, btnLocked, tvWx);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
