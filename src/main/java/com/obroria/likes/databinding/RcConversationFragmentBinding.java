/*
 * Holds typed references to the fifteen child views of the rc_conversation_fragment layout under a
 * ConstraintLayout root. These include the message list, a refresh layout, the input extension,
 * counters and action buttons. inflate builds the hierarchy and hands its root to bind, which
 * resolves every id in turn and builds the object only once all are found. A missing id stops the
 * lookup and raises a NullPointerException naming that resource, so no partly filled binding is
 * ever returned.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcReport;

  @NonNull
  public final FrameLayout rcRlExtension;

  @NonNull
  public final TextView rcSystem;

  @NonNull
  public final TextView rcUnreadMessageCount;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final TextView tvReadState;

  /**
   * Stores the views bind resolved and does no lookups or checks of its own. Each argument lands
   * in the field of the same name. Many parameters share the TextView type, so swapped arguments
   * would still compile and bind the wrong views.
   */
  public RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogout, @NonNull ImageView btnTop, @NonNull RongExtension rcExtension,
      @NonNull TextView rcMentionMessageCount, @NonNull RecyclerView rcMessageList,
      @NonNull TextView rcNewMessageNumber, @NonNull LinearLayout rcNotificationContainer,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull TextView rcReport,
      @NonNull FrameLayout rcRlExtension, @NonNull TextView rcSystem,
      @NonNull TextView rcUnreadMessageCount, @NonNull LinearLayout rvBottom,
      @NonNull TextView tvReadState) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnTop = btnTop;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcReport = rcReport;
    this.rcRlExtension = rcRlExtension;
    this.rcSystem = rcSystem;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.rvBottom = rvBottom;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; this is the view to place into a
    // fragment or parent.
    return rootView;
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. attachToRoot stays false so inflate
    // returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as letting inflate attach, but keeps the
      // root in hand. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent view aborts the rest. For example, if
      // rc_extension is missing, btn_logout and btn_top are found, the remaining twelve are never
      // searched, and the error names rc_extension.
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.rc_extension;
      RongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_report;
      TextView rcReport = ViewBindings.findChildViewById(rootView, id);
      if (rcReport == null) {
        break missingId;
      }

      id = R.id.rc_rl_extension;
      FrameLayout rcRlExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcRlExtension == null) {
        break missingId;
      }

      id = R.id.rc_system;
      TextView rcSystem = ViewBindings.findChildViewById(rootView, id);
      if (rcSystem == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      LinearLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_read_state;
      TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RcConversationFragmentBinding((ConstraintLayout) rootView, btnLogout, btnTop,
          rcExtension, rcMentionMessageCount, rcMessageList, rcNewMessageNumber,
          rcNotificationContainer, rcRefresh, rcReport, rcRlExtension, rcSystem,
          rcUnreadMessageCount, rvBottom, tvReadState);
    }
    // The labelled block gives every lookup this single failure path; the saved int id is turned
    // back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
