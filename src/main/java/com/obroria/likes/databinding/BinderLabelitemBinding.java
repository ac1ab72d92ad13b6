/*
 * Binds a layout that is a single TextView with no children, so the root and the label field are
 * the same object. No child lookup is needed: bind only rejects a null view and casts it.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class BinderLabelitemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView binderLabelitem;

  public BinderLabelitemBinding(@NonNull TextView rootView, @NonNull TextView binderLabelitem) {
    this.rootView = rootView;
    this.binderLabelitem = binderLabelitem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLabelitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLabelitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_labelitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLabelitemBinding bind(@NonNull View rootView) {
    // Nothing is searched here, so a null root would otherwise pass straight through to the
    // fields; this check fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type raises ClassCastException here.
    TextView binderLabelitem = (TextView) rootView;

    return new BinderLabelitemBinding((TextView) rootView, binderLabelitem);
  }
}
