/*
 * Binds the dialog_common_tip layout, a RelativeLayout root with a button container and five text
 * views, to typed fields. inflate builds the tree and hands it to bind. bind looks up all six
 * children in a fixed order and builds the holder only if every one is found. Otherwise it throws
 * with the resource name of the first missing child, so fields are never null.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * The constructor assigns parameters to fields with different names: dialogBtnll becomes
   * btnLayout, and each dialogX parameter becomes its unprefixed field, such as dialogSure to
   * sure.
   */
  public DialogCommonTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogBtnll, @NonNull TextView dialogCancel,
      @NonNull TextView dialogCenter, @NonNull TextView dialogContent, @NonNull TextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnLayout = dialogBtnll;
    this.cancel = dialogCancel;
    this.center = dialogCenter;
    this.content = dialogContent;
    this.sure = dialogSure;
    this.title = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The root is added to parent only when
    // attachToParent is true, and that throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order dialog_btnll, cancel, center, content, sure, title. A break at any
    // step leaves id holding that step's ID, so with dialog_center missing the message names
    // dialog_center even if later views are also absent.
    missingId: {
      id = R.id.dialog_btnll;
      LinearLayout dialogBtnll = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnll == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_center;
      TextView dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new DialogCommonTipBinding((RelativeLayout) rootView, dialogBtnll, dialogCancel,
          dialogCenter, dialogContent, dialogSure, dialogTitle);
    }
    // id is always assigned before any break, so it names the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
