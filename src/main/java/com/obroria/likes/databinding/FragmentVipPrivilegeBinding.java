/*
 * Binds the fragment_vip_privilege layout: a LinearLayout root and the 4 views that its screen
 * reads.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Holds an icon and three text views for one privilege page under a LinearLayout root. The inflate
 * overloads build the tree and call bind. bind resolves icon, line, tip and title in that order
 * and constructs the binding only when all four exist. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
public final class FragmentVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private FragmentVipPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView line, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when a parent is given, it only uses it for layout params.
    View root = inflater.inflate(R.layout.fragment_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, for a tree lacking both tip and title, the
    // message names tip.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentVipPrivilegeBinding((LinearLayout) rootView, icon, line, tip, title);
    }
    // The id of the missing view becomes its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
