/*
 * Binds the dialog_headimg layout, a ConstraintLayout root with two text views and two
 * RecyclerViews, into final fields. Both inflate overloads funnel into bind, which resolves the
 * four children by id in field order and builds the binding only if all are present. Otherwise it
 * throws and no binding is created.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogHeadimgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tipPhotoCancel;

  @NonNull
  public final TextView tipPhotoChoose;

  @NonNull
  public final RecyclerView tipPhotoRv;

  @NonNull
  public final RecyclerView tipPhotoRv2;

  public DialogHeadimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipPhotoCancel, @NonNull TextView tipPhotoChoose,
      @NonNull RecyclerView tipPhotoRv, @NonNull RecyclerView tipPhotoRv2) {
    this.rootView = rootView;
    this.tipPhotoCancel = tipPhotoCancel;
    this.tipPhotoChoose = tipPhotoChoose;
    this.tipPhotoRv = tipPhotoRv;
    this.tipPhotoRv2 = tipPhotoRv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_headimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadimgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block, and id then holds the failed id. For example, it
    // holds tip_photo_rv when both text views were found but the first list was not.
    missingId: {
      id = R.id.tip_photo_cancel;
      TextView tipPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipPhotoCancel == null) {
        break missingId;
      }

      id = R.id.tip_photo_choose;
      TextView tipPhotoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tipPhotoChoose == null) {
        break missingId;
      }

      id = R.id.tip_photo_rv;
      RecyclerView tipPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (tipPhotoRv == null) {
        break missingId;
      }

      id = R.id.tip_photo_rv2;
      RecyclerView tipPhotoRv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipPhotoRv2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the four children are passed in the
      // same order as the constructor's parameters.
      return new DialogHeadimgBinding((ConstraintLayout) rootView, tipPhotoCancel, tipPhotoChoose,
          tipPhotoRv, tipPhotoRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
