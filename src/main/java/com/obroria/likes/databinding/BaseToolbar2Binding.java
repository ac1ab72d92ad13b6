/*
 * Binds the base_toolbar2 layout, whose root is a Toolbar, and exposes the back button, the
 * right-side image button, the right-side text and the title as final fields. inflate creates the
 * view tree and hands it to bind. bind casts the root, then looks up the four children in order.
 * It either returns a fully populated instance or throws a NullPointerException naming the first
 * id it could not find. BaseListxBinding reaches this class through bind with a view it found
 * itself, so these rules also apply to that layout's included toolbar.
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

public final class BaseToolbar2Binding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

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
   * Assigns without checks; only bind verifies that each view exists.
   */
  public BaseToolbar2Binding(@NonNull Toolbar rootView, @NonNull Toolbar baseToolbar,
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
  public static BaseToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. addView does the attaching, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.base_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a Toolbar fails with
      // ClassCastException before any missing child can be reported.
      Toolbar baseToolbar = (Toolbar) rootView;

      // id is updated before each lookup so the error path after the label can name the one that
      // came back null.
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

      return new BaseToolbar2Binding((Toolbar) rootView, baseToolbar, toolbarBack, toolbarRightImg,
          toolbarRightTv, toolbarTitle);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
