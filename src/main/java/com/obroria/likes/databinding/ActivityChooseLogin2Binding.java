/*
 * Binds the small activity_choose_login2 layout: a LinearLayout root holding two FrameLayout
 * buttons and a TextView. inflate builds the tree, bind resolves the three children, and the
 * constructor stores them.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityChooseLogin2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnGo;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final FrameLayout btnOther;

  /**
   * Takes the views directly with no checks. bind is the path that guarantees they exist and come
   * from one tree.
   */
  public ActivityChooseLogin2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnGo, @NonNull TextView btnLogin, @NonNull FrameLayout btnOther) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLogin = btnLogin;
    this.btnOther = btnOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and attachToParent true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_choose_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLogin2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    // A layout missing both btn_login and btn_other reports btn_login, since that check runs
    // first.
    missingId: {
      id = R.id.btn_go;
      FrameLayout btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other;
      FrameLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityChooseLogin2Binding((LinearLayout) rootView, btnGo, btnLogin, btnOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
