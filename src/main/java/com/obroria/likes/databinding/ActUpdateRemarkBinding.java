/*
 * Wraps the act_update_remark layout as one object holding a LinearLayout root, an edit field and
 * a nested binding for an included toolbar. bind finds the toolbar's root view, binds it with
 * BaseToolbar2Binding, then finds the edit field, throwing with the first missing ID's resource
 * name. The nested binding gives callers the toolbar's own views through baseToolbar2.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActUpdateRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding object, not a raw View; reach the toolbar's root through its getRoot.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar2;

  @NonNull
  public final IEditText editContent;

  /**
   * Only stores references; bind provides an already-built nested binding.
   */
  public ActUpdateRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull IEditText editContent) {
    this.rootView = rootView;
    this.baseToolbar2 = baseToolbar2;
    this.editContent = editContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_update_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // base_toolbar2 is searched first, so if both it and edit_content are missing the message
      // names base_toolbar2.
      id = R.id.base_toolbar2;
      View baseToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar2 == null) {
        break missingId;
      }
      // The nested bind runs before edit_content is looked up, so the toolbar is bound even on a
      // call that later throws for the edit field.
      BaseToolbar2Binding binding_baseToolbar2 = BaseToolbar2Binding.bind(baseToolbar2);

      id = R.id.edit_content;
      IEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActUpdateRemarkBinding((LinearLayout) rootView, binding_baseToolbar2, editContent);
    }
    // Reached only by a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
