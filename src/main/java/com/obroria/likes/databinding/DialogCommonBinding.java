/*
 * Binds the dialog_common layout, a LinearLayout holding a cancel TextView and a RecyclerView, to
 * final fields. inflate creates the tree and passes it to bind. bind requires dialog_common_cancel
 * and dialog_common_rv and throws, naming the first missing one, if either is absent.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter names follow the layout IDs, while the fields use shorter names, so
   * dialogCommonCancel is stored as cancel and dialogCommonRv as recyclerView.
   */
  public DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCommonCancel,
      @NonNull RecyclerView dialogCommonRv) {
    this.rootView = rootView;
    this.cancel = dialogCommonCancel;
    this.recyclerView = dialogCommonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same result as attaching during inflation.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The cancel view is checked before the list, so a layout missing both reports
    // dialog_common_cancel.
    missingId: {
      id = R.id.dialog_common_cancel;
      TextView dialogCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_rv;
      RecyclerView dialogCommonRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when both children exist.
      return new DialogCommonBinding((LinearLayout) rootView, dialogCommonCancel, dialogCommonRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
