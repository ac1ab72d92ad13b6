/*
 * Binds the city registration layout. inflate builds R.layout.activity_register_city and passes
 * the root to bind, which looks up the toolbar, the location container, the next button and the
 * location text in that order. A missing id aborts with a NullPointerException that names it.
 * Otherwise all four references and the root are stored in final fields and stay non-null.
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

import com.obroria.likes.R;

public final class ActivityRegisterCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  /**
   * Typed as LinearLayout even though its id is btn_location, so click handling attaches to a
   * layout, not a Button. The text shown sits in the separate locationText view.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView locationText;

  public ActivityRegisterCityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar2, @NonNull LinearLayout btnLocation,
      @NonNull Button btnNext, @NonNull TextView tvLocation) {
    this.root = rootView;
    this.toolbar = baseToolbar2;
    this.locationLayout = btnLocation;
    this.nextButton = btnNext;
    this.locationText = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_toolbar2;
      View base_toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar2 == null) {
        break missingId;
      }
      BaseToolbar2Binding baseToolbar2 = BaseToolbar2Binding.bind(base_toolbar2);

      id = R.id.btn_location;
      // The generic result is cast to LinearLayout on assignment. A view with this id but of
      // another type would therefore throw ClassCastException here rather than take the missing-id
      // path.
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ActivityRegisterCityBinding((LinearLayout) rootView, baseToolbar2, btnLocation,
          btnNext, tvLocation);
    }
    // Only the first failure is reported. If btn_location were missing, btn_next and tv_location
    // would never be checked, and the message would name btn_location alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
