/*
 * Binds the view_lock_tip2 layout, a LinearLayout root with three TextViews, to final fields.
 * Either inflate overload creates the tree and passes it to bind. bind must find every child
 * before it builds the binding.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ViewLockTip2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLock;

  @NonNull
  public final TextView btnLock2;

  @NonNull
  public final TextView tvContent;

  /**
   * The fields are stored as given with no checks, so only bind guarantees that they are non-null
   * and come from the same tree.
   */
  public ViewLockTip2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLock,
      @NonNull TextView btnLock2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnLock2 = btnLock2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lock_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockTip2Binding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Lookup order is btn_lock, btn_lock2, tv_content. If only btn_lock2 and tv_content are
      // missing, id is still R.id.btn_lock2 when the break happens.
      id = R.id.btn_lock;
      TextView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_lock2;
      TextView btnLock2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLock2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewLockTip2Binding((LinearLayout) rootView, btnLock, btnLock2, tvContent);
    }
    // getResourceName turns the int id into a qualified name ending in id/btn_lock2, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
