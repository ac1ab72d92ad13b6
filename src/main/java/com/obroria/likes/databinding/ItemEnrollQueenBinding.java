/*
 * Plain view binding for the item_enroll_queen layout, with no data-binding machinery or dirty
 * flags. Both inflate overloads end in bind, which looks up the avatar image and nickname text by
 * id. bind throws with the resource name of the first missing view and otherwise builds the
 * binding around the root cast to LinearLayout.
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

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public final class ItemEnrollQueenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgEnrollAvatar;

  @NonNull
  public final TextView tvEnrollNickname;

  public ItemEnrollQueenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgEnrollAvatar, @NonNull TextView tvEnrollNickname) {
    this.rootView = rootView;
    this.imgEnrollAvatar = imgEnrollAvatar;
    this.tvEnrollNickname = tvEnrollNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollQueenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollQueenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but attaching is done by hand below so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_enroll_queen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollQueenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so a failed search breaks out with that id. For
    // example, if the avatar is found but tv_enroll_nickname is not, id holds
    // R.id.tv_enroll_nickname.
    missingId: {
      id = R.id.img_enroll_avatar;
      CircleImageView imgEnrollAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgEnrollAvatar == null) {
        break missingId;
      }

      id = R.id.tv_enroll_nickname;
      TextView tvEnrollNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEnrollQueenBinding((LinearLayout) rootView, imgEnrollAvatar,
          tvEnrollNickname);
    }
    // Turns the stored id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
