/*
 * Holds typed references for the binder_black layout, whose root is a SwipeMenuLayout containing a
 * remove Button, a CircleImageView and a TextView. inflate builds the tree and hands it to bind,
 * which looks up the three children in a fixed order. It returns the wrapper only when all of them
 * are found; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.SwipeMenuLayout;
import com.obroria.likes.R;

public final class BinderBlackBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final Button binderRemove;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvNickname;

  public BinderBlackBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button binderRemove,
      @NonNull CircleImageView imgAvatar, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.binderRemove = binderRemove;
    this.imgAvatar = imgAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutParams are built from it, while attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.binder_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBlackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides only the error message: if the Button and the avatar are both absent,
      // the message names binder_remove.
      id = R.id.binder_remove;
      Button binderRemove = ViewBindings.findChildViewById(rootView, id);
      if (binderRemove == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeMenuLayout; any other root type throws
      // ClassCastException.
      return new BinderBlackBinding((SwipeMenuLayout) rootView, binderRemove, imgAvatar, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
