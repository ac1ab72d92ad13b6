/*
 * Gives typed access to the views of the binder_banner layout: a RelativeLayout root, a CardView
 * and a Banner widget. Callers inflate through the two inflate overloads or hand an existing view
 * to bind. bind checks each required child in a fixed order and throws, naming the first one
 * absent, so a returned wrapper always has every field set.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.youth.banner.Banner;

public final class BinderBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView binderBannerCv;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than with a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout binderBannerRootview;

  @NonNull
  public final Banner binerBanner;

  public BinderBannerBinding(@NonNull RelativeLayout rootView, @NonNull CardView binderBannerCv,
      @NonNull RelativeLayout binderBannerRootview, @NonNull Banner binerBanner) {
    this.rootView = rootView;
    this.binderBannerCv = binderBannerCv;
    this.binderBannerRootview = binderBannerRootview;
    this.binerBanner = binerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams come from it; the view is attached by the explicit
    // addView.
    View root = inflater.inflate(R.layout.binder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.binder_banner_cv;
      CardView binderBannerCv = ViewBindings.findChildViewById(rootView, id);
      if (binderBannerCv == null) {
        break missingId;
      }

      // No lookup is needed because this field refers to the root itself, so it can never be
      // missing, though a root of another type throws ClassCastException here.
      RelativeLayout binderBannerRootview = (RelativeLayout) rootView;

      // Checked after the CardView, so if both are absent the exception names binder_banner_cv.
      id = R.id.biner_banner;
      Banner binerBanner = ViewBindings.findChildViewById(rootView, id);
      if (binerBanner == null) {
        break missingId;
      }

      return new BinderBannerBinding((RelativeLayout) rootView, binderBannerCv,
          binderBannerRootview, binerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
