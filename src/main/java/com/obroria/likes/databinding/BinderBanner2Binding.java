/*
 * Wraps an inflated binder_banner2 layout, whose root is a LinearLayout holding a RecyclerView, so
 * callers reach that list through a typed field instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds the child and either returns the
 * wrapper or throws.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class BinderBanner2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView binderRv;

  public BinderBanner2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView binderRv) {
    this.rootView = rootView;
    this.binderRv = binderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching is left to addView below; a true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.binder_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBanner2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.binder_rv;
      // The search covers only views under rootView; a root that is not a LinearLayout fails
      // later, at the cast in the return, with ClassCastException.
      RecyclerView binderRv = ViewBindings.findChildViewById(rootView, id);
      if (binderRv == null) {
        break missingId;
      }

      return new BinderBanner2Binding((LinearLayout) rootView, binderRv);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
