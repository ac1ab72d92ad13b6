/*
 * Holds the single text view of the binder_common_dialog layout under a LinearLayout root. inflate
 * builds the view tree, and bind checks that the text child exists before wrapping it.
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

public final class BinderCommonDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  public BinderCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView binderCommonDialogText) {
    this.rootView = rootView;
    // The parameter named binderCommonDialogText is stored as dialogText, so callers reach the
    // view through dialogText.
    this.dialogText = binderCommonDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the inflated layout rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.binder_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binder_common_dialog_text;
      TextView binderCommonDialogText = ViewBindings.findChildViewById(rootView, id);
      if (binderCommonDialogText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new BinderCommonDialogBinding((LinearLayout) rootView, binderCommonDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
