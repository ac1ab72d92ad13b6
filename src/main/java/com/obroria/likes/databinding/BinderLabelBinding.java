/*
 * Binds a label section, made of an icon, a title and a RecyclerView inside a LinearLayout root.
 * inflate creates the tree without attaching it, adds it to the parent on request and defers to
 * bind, which checks that every child exists before building the holder.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class BinderLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView binderLabelIcon;

  @NonNull
  public final RecyclerView binderLabelRv;

  @NonNull
  public final TextView binderLabelTitle;

  public BinderLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView binderLabelIcon,
      @NonNull RecyclerView binderLabelRv, @NonNull TextView binderLabelTitle) {
    this.rootView = rootView;
    this.binderLabelIcon = binderLabelIcon;
    this.binderLabelRv = binderLabelRv;
    this.binderLabelTitle = binderLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind relies on getting the inflated root rather than the parent, since it searches beneath
    // the view it is given.
    View root = inflater.inflate(R.layout.binder_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLabelBinding bind(@NonNull View rootView) {
    // Records the last id requested so the error below can name whichever view was not found.
    int id;
    missingId: {
      // Lookups run icon, list, title; the first missing one ends the search, so if both icon and
      // title are absent only the icon is reported.
      id = R.id.binder_label_icon;
      ImageView binderLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (binderLabelIcon == null) {
        break missingId;
      }

      id = R.id.binder_label_rv;
      RecyclerView binderLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (binderLabelRv == null) {
        break missingId;
      }

      id = R.id.binder_label_title;
      TextView binderLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (binderLabelTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // fails.
      return new BinderLabelBinding((LinearLayout) rootView, binderLabelIcon, binderLabelRv,
          binderLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
