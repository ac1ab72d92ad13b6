/*
 * Binds the dialog_dynamic_release layout, a RelativeLayout root with one image view and two text
 * views, into final fields. Both inflate overloads create the view tree and pass its root to bind.
 * bind checks each required child by id in the order close, dynamic, voice, and throws if any is
 * absent, so a binding is never returned with a missing view.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class DialogDynamicReleaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dynamicReleaseClose;

  @NonNull
  public final TextView dynamicReleaseDynamic;

  @NonNull
  public final TextView dynamicReleaseVoice;

  public DialogDynamicReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dynamicReleaseClose, @NonNull TextView dynamicReleaseDynamic,
      @NonNull TextView dynamicReleaseVoice) {
    this.rootView = rootView;
    this.dynamicReleaseClose = dynamicReleaseClose;
    this.dynamicReleaseDynamic = dynamicReleaseDynamic;
    this.dynamicReleaseVoice = dynamicReleaseVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dynamic_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that, after a break, the throw below can turn the
    // last attempted id into a readable resource name.
    missingId: {
      id = R.id.dynamic_release_close;
      ImageView dynamicReleaseClose = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseClose == null) {
        break missingId;
      }

      id = R.id.dynamic_release_dynamic;
      TextView dynamicReleaseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseDynamic == null) {
        break missingId;
      }

      id = R.id.dynamic_release_voice;
      TextView dynamicReleaseVoice = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseVoice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the children found above are
      // passed straight through to the constructor.
      return new DialogDynamicReleaseBinding((RelativeLayout) rootView, dynamicReleaseClose,
          dynamicReleaseDynamic, dynamicReleaseVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
