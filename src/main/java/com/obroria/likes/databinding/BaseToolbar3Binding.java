/*
 * Binds the base_toolbar3 layout, whose root is a Toolbar, and exposes the back button, the
 * right-side image button, the right-side text and the title as final fields. The field set,
 * lookup order and failure handling match BaseToolbar2Binding; only the inflated layout,
 * base_toolbar3, differs. inflate builds the tree and passes it to bind. bind casts the root and
 * then requires four children in order. The first one missing ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class BaseToolbar3Binding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Holds the same Toolbar as rootView, taken from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageButton toolbarRightImg;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the references unchecked; bind is the path that guarantees none is null.
   */
  public BaseToolbar3Binding(@NonNull Toolbar rootView, @NonNull Toolbar baseToolbar,
      @NonNull ImageButton toolbarBack, @NonNull ImageButton toolbarRightImg,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbar3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. addView performs it afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_toolbar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbar3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a non-Toolbar root throws ClassCastException before any child is
      // searched.
      Toolbar baseToolbar = (Toolbar) rootView;

      // Each id is assigned before its lookup. If toolbar_right_tv is absent, the two earlier
      // lookups succeed, id stays toolbar_right_tv, and toolbar_title is never searched.
      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img;
      ImageButton toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new BaseToolbar3Binding((Toolbar) rootView, baseToolbar, toolbarBack, toolbarRightImg,
          toolbarRightTv, toolbarTitle);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
