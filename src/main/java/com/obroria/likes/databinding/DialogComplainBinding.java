/*
 * Binds the dialog_complain layout, a LinearLayout with a close ImageView and three TextViews, to
 * final fields. The inflate overloads create the tree and delegate to bind. bind requires
 * dialog_close, dialog_complain, dialog_service and tv_num, and throws naming the first one it
 * cannot find.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogComplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView complain;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView num;

  /**
   * The fields use short names that differ from the parameters: dialogClose is stored as close,
   * and tvNum as num.
   */
  public DialogComplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogComplain, @NonNull TextView dialogService, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.close = dialogClose;
    this.complain = dialogComplain;
    this.service = dialogService;
    this.num = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only on request. With
    // attachToParent true and parent null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The ImageView is checked first and tv_num last. So if only tv_num is absent, three lookups
    // succeed before the break, and the message names tv_num.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_complain;
      TextView dialogComplain = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplain == null) {
        break missingId;
      }

      id = R.id.dialog_service;
      TextView dialogService = ViewBindings.findChildViewById(rootView, id);
      if (dialogService == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type
      // even when all four children were found.
      return new DialogComplainBinding((LinearLayout) rootView, dialogClose, dialogComplain,
          dialogService, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
