/*
 * View binding for item_customizeignore_message: a LinearLayout root with one content TextView.
 * inflate creates the tree unattached, adds it to parent if asked, and passes it to bind. bind
 * fails with the resource name of customize_content when that child is absent. Otherwise it uses
 * the root both as rootView and as customsizeRootview.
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

public final class ItemCustomizeignoreMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customizeContent;

  @NonNull
  public final LinearLayout customsizeRootview;

  public ItemCustomizeignoreMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customizeContent, @NonNull LinearLayout customsizeRootview) {
    this.rootView = rootView;
    this.customizeContent = customizeContent;
    this.customsizeRootview = customsizeRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeignoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeignoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customizeignore_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeignoreMessageBinding bind(@NonNull View rootView) {
    // With a single required child the check is done inline rather than through a labelled block,
    // and the resource name is looked up only on the failure path.
    TextView customizeContent = ViewBindings.findChildViewById(rootView, R.id.customize_content);
    if (customizeContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.customize_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout customsizeRootview = (LinearLayout) rootView;

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemCustomizeignoreMessageBinding((LinearLayout) rootView, customizeContent,
        customsizeRootview);
  }
}
