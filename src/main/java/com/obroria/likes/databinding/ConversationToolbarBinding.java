/*
 * Binds the conversation_toolbar layout: a LinearLayout root and the 2 views that its screen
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
 * Holds the setting button and title of a toolbar sub-layout. ConversationBinding.bind calls bind
 * here with the toolbar view it found, and this class can also inflate the layout on its own. Both
 * paths end in the same checks.
 */
public final class ConversationToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only through bind, once both children were found.
   */
  private ConversationToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.settingButton = settingButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationToolbarBinding bind(@NonNull View rootView) {
    int id;
    // setting_button is checked before title_view, so when both are absent the exception names
    // setting_button.
    missingId: {
      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The toolbar root must be a LinearLayout; any other type throws ClassCastException here.
      return new ConversationToolbarBinding((LinearLayout) rootView, settingButton, titleView);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
