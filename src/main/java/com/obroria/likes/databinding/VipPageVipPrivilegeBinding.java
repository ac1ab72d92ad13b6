/*
 * Binds the vip_page_vip_privilege layout, whose only bound view is its root LinearLayout, exposed
 * as both rootView and llVipPrivilege. inflate builds the tree and hands it to bind.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obroria.likes.R;

public final class VipPageVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipPrivilege;

  public VipPageVipPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipPrivilege) {
    this.rootView = rootView;
    this.llVipPrivilege = llVipPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPageVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPageVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_page_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPageVipPrivilegeBinding bind(@NonNull View rootView) {
    // An explicit check gives a null root a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child lookups, so bind never reports a missing id. It fails only if the
    // root is not a LinearLayout.
    LinearLayout llVipPrivilege = (LinearLayout) rootView;

    return new VipPageVipPrivilegeBinding((LinearLayout) rootView, llVipPrivilege);
  }
}
