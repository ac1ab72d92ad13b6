/*
 * Binds the conversation layout: a LinearLayout root and the 3 views that its screen reads, with
 * the included ConversationToolbarBinding.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

/**
 * Gives typed access to a conversation screen's content container, tip text and toolbar. The
 * toolbar is itself a bound sub-layout: bind finds its root by id and hands it to
 * ConversationToolbarBinding.bind. This binding therefore holds a nested binding rather than a
 * bare view. The inflate overloads create the tree and delegate to bind.
 */
public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tip;

  /**
   * Nested binding for the included toolbar; its views are reached through this field, not as
   * fields of this class.
   */
  @NonNull
  public final ConversationToolbarBinding toolbar;

  private ConversationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tip, @NonNull ConversationToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.tip = tip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching, when
    // asked, happens in the addView below.
    View root = inflater.inflate(R.layout.conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the typed lookup of
      // its children is left to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if setting_button or title_view is
      // missing, and it casts the toolbar root to LinearLayout. This binding is therefore built
      // only once the toolbar's views all exist.
      ConversationToolbarBinding binding_toolbar = ConversationToolbarBinding.bind(toolbar);

      return new ConversationBinding((LinearLayout) rootView, container, tip, binding_toolbar);
    }
    // id still names the first missing view among container, tip and toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
