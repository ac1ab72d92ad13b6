/*
 * Binds the act_active_city layout to final fields: the shared toolbar as a nested
 * BaseToolbar2Binding, a TextView, the views under junk1 and junk2, and three RecyclerViews. Both
 * inflate overloads end in bind, which looks up the ids in a fixed order beneath the root and
 * throws on the first absent one, so a returned binding never holds a null field. Some field names
 * differ from their ids: junkLayout and junkView are filled from R.id.junk1 and R.id.junk2.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActActiveCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final LinearLayout junkLayout;

  /**
   * Declared as a plain View, so any view class under junk2 satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View junkView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvSelectCity;

  /**
   * Stores the references as given; only bind checks that each one was found.
   */
  public ActActiveCityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull TextView dialogSure,
      @NonNull LinearLayout junkLayout, @NonNull View junkView, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull RecyclerView rvSelectCity) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.dialogSure = dialogSure;
    this.junkLayout = junkLayout;
    this.junkView = junkView;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.rvSelectCity = rvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActiveCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActiveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.act_active_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActiveCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      // The field junkLayout comes from R.id.junk1, not from an id matching its name, so searching
      // the layout by the field name will not find it.
      id = R.id.junk1;
      LinearLayout junkLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkLayout == null) {
        break missingId;
      }

      id = R.id.junk2;
      View junkView = ViewBindings.findChildViewById(rootView, id);
      if (junkView == null) {
        break missingId;
      }

      // Each RecyclerView lookup casts the found view; a view of another class under rv_city,
      // rv_province or rv_select_city throws ClassCastException rather than the missing-view
      // error.
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.rv_select_city;
      RecyclerView rvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCity == null) {
        break missingId;
      }

      return new ActActiveCityBinding((LinearLayout) rootView, binding_baseToolbar, dialogSure,
          junkLayout, junkView, rvCity, rvProvince, rvSelectCity);
    }
    // For example, if rv_province is absent, the earlier lookups succeed, id is left at
    // R.id.rv_province, and rv_select_city is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
