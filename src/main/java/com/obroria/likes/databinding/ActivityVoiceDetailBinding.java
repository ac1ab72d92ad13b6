/*
 * Connects the activity_voice_detail layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the toolbar and voice children and wraps each in its own
 * nested binding. Callers use getRoot as the content view and reach children through the public
 * final fields, which are fixed once bind succeeds.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActivityVoiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final BinderVoiceBinding binderVoice;

  public ActivityVoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull BinderVoiceBinding binderVoice) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.binderVoice = binderVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_voice_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is bound through its own binding before the next lookup, so a view missing
      // inside the toolbar is reported from that nested bind before binder_voice is checked.
      BaseToolbar2Binding baseToolbar_ = BaseToolbar2Binding.bind(baseToolbar);
      id = R.id.binder_voice;
      View binderVoice = ViewBindings.findChildViewById(rootView, id);
      if (binderVoice == null) {
        break missingId;
      }
      BinderVoiceBinding binderVoice_ = BinderVoiceBinding.bind(binderVoice);

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityVoiceDetailBinding((LinearLayout) rootView, baseToolbar_, binderVoice_);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if only the toolbar is found, id is R.id.binder_voice and getResourceName yields a
    // name of the form package:id/binder_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
