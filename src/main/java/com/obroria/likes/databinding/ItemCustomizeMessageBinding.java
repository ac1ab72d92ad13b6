/*
 * View binding for item_customize_message: a LinearLayout root holding a content TextView and a
 * customsize_list LinearLayout. inflate builds the tree unattached, optionally adds it to parent,
 * and passes it to bind. bind looks up the two children by id and reuses the root itself as
 * customsizeRootview, so rootView and customsizeRootview always refer to the same object.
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

public final class ItemCustomizeMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customizeContent;

  @NonNull
  public final LinearLayout customsizeList;

  @NonNull
  public final LinearLayout customsizeRootview;

  public ItemCustomizeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customizeContent, @NonNull LinearLayout customsizeList,
      @NonNull LinearLayout customsizeRootview) {
    this.rootView = rootView;
    this.customizeContent = customizeContent;
    this.customsizeList = customsizeList;
    this.customsizeRootview = customsizeRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customize_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id tracks the last lookup, so the first child not found is the one named in the exception;
    // customize_content is checked before customsize_list.
    missingId: {
      id = R.id.customize_content;
      TextView customizeContent = ViewBindings.findChildViewById(rootView, id);
      if (customizeContent == null) {
        break missingId;
      }

      id = R.id.customsize_list;
      LinearLayout customsizeList = ViewBindings.findChildViewById(rootView, id);
      if (customsizeList == null) {
        break missingId;
      }

      // No lookup is made for this field: the root view itself fills it, so it can never be
      // reported missing.
      LinearLayout customsizeRootview = (LinearLayout) rootView;

      return new ItemCustomizeMessageBinding((LinearLayout) rootView, customizeContent,
          customsizeList, customsizeRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
