/*
 * Binds the pickerview_custom_options layout, a FrameLayout root holding three WheelView instances
 * from com.contrarywind.view and the LinearLayout that contains the picker. inflate builds the
 * tree and hands it to bind, which looks up the four IDs in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing ID.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.obroria.likes.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * wheel1, wheel2 and wheel3 hold the views under R.id.options1, R.id.options2 and R.id.options3,
   * in that order.
   */
  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  /**
   * Holds the view under R.id.optionspicker.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  public PickerviewCustomOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.wheel1 = options1;
    this.wheel2 = options2;
    this.wheel3 = options3;
    this.optionsPicker = optionspicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    missingId: {
      // The lookups run options1 to options3 and then optionspicker, so if both options2 and
      // optionspicker are missing, the error names options2.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws a ClassCastException.
      return new PickerviewCustomOptionsBinding((FrameLayout) rootView, options1, options2,
          options3, optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
