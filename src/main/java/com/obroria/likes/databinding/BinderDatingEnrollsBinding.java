/*
 * Holds references to the seven child views of the binder_dating_enrolls layout under a
 * LinearLayout root. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an existing root to bind. Both paths end in bind, which finds every child by id and then either
 * returns a filled holder or throws. The fields are final and set once, so a holder stays tied to
 * the view tree it was built from.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public final class BinderDatingEnrollsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView datingAge;

  @NonNull
  public final Button datingAgreed;

  @NonNull
  public final TextView datingAgreedIn;

  @NonNull
  public final CircleImageView datingHeadimg;

  @NonNull
  public final TextView datingLocation;

  @NonNull
  public final TextView datingNickname;

  @NonNull
  public final TextView datingTime;

  /**
   * Stores the arguments as given; bind ensures each one was found before calling.
   */
  public BinderDatingEnrollsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datingAge, @NonNull Button datingAgreed,
      @NonNull TextView datingAgreedIn, @NonNull CircleImageView datingHeadimg,
      @NonNull TextView datingLocation, @NonNull TextView datingNickname,
      @NonNull TextView datingTime) {
    this.rootView = rootView;
    this.datingAge = datingAge;
    this.datingAgreed = datingAgreed;
    this.datingAgreedIn = datingAgreedIn;
    this.datingHeadimg = datingHeadimg;
    this.datingLocation = datingLocation;
    this.datingNickname = datingNickname;
    this.datingTime = datingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDatingEnrollsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the returned tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDatingEnrollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_dating_enrolls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDatingEnrollsBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first miss. For example, if dating_headimg is
    // absent, id keeps that value, and the age, agreed and agreed_in views already found are
    // discarded.
    int id;
    missingId: {
      id = R.id.dating_age;
      TextView datingAge = ViewBindings.findChildViewById(rootView, id);
      if (datingAge == null) {
        break missingId;
      }

      id = R.id.dating_agreed;
      Button datingAgreed = ViewBindings.findChildViewById(rootView, id);
      if (datingAgreed == null) {
        break missingId;
      }

      id = R.id.dating_agreed_in;
      TextView datingAgreedIn = ViewBindings.findChildViewById(rootView, id);
      if (datingAgreedIn == null) {
        break missingId;
      }

      id = R.id.dating_headimg;
      CircleImageView datingHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (datingHeadimg == null) {
        break missingId;
      }

      id = R.id.dating_location;
      TextView datingLocation = ViewBindings.findChildViewById(rootView, id);
      if (datingLocation == null) {
        break missingId;
      }

      id = R.id.dating_nickname;
      TextView datingNickname = ViewBindings.findChildViewById(rootView, id);
      if (datingNickname == null) {
        break missingId;
      }

      id = R.id.dating_time;
      TextView datingTime = ViewBindings.findChildViewById(rootView, id);
      if (datingTime == null) {
        break missingId;
      }

      return new BinderDatingEnrollsBinding((LinearLayout) rootView, datingAge, datingAgreed,
          datingAgreedIn, datingHeadimg, datingLocation, datingNickname, datingTime);
    }
    // Reports the resource name, so the failure names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
