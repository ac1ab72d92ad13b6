/*
 * Binds the views of R.layout.activity_signture. inflate builds the tree and passes its root to
 * bind. bind then looks up the toolbar include, editContent and editTip in that order and throws
 * NullPointerException naming the first id it cannot find.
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

import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

public final class ActivitySigntureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a binding for the included toolbar subtree, not a View. Its own views are reached
   * through this object, and its root is the view found under the id base_toolbar.
   */
  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final IEditText editContent;

  @NonNull
  public final TextView editTip;

  public ActivitySigntureBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull IEditText editContent,
      @NonNull TextView editTip) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.editContent = editContent;
    this.editTip = editTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigntureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigntureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Adding to the parent is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigntureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Looked up as a plain View because only its presence is checked here. The typed lookup of
      // its children is left to BaseToolbar2Binding.bind.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // This runs before edit_content is checked, so any failure raised by the toolbar's own bind
      // comes first, even if edit_content or edit_tip is also absent.
      BaseToolbar2Binding baseToolbarBinding = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.edit_content;
      IEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_tip;
      TextView editTip = ViewBindings.findChildViewById(rootView, id);
      if (editTip == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout, which matches getRoot's
      // return type.
      return new ActivitySigntureBinding((LinearLayout) rootView, baseToolbarBinding, editContent,
          editTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
