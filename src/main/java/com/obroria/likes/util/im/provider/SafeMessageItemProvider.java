/*
 * Registers a notification-style item for MsgSafeMessage content in the chat list. It claims such
 * messages, inflates item_msg_safe for them, and gives a fixed summary label for conversation
 * previews. No per-message data is bound, so every such item looks exactly as its layout defines.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obroria.likes.R;
import com.obroria.likes.util.im.message.MsgSafeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SafeMessageItemProvider extends BaseNotificationMessageItemProvider<MsgSafeMessage> {

    /**
     * Both type checks in this class test the same class, so the provider is chosen only for
     * messages whose content is a MsgSafeMessage.
     */
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MsgSafeMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_safe, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MsgSafeMessage content, UiMessage message, int position, List<UiMessage> allMsg, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    public Spannable getSummarySpannable(Context context, MsgSafeMessage msg) {
        // The summary is a constant and does not depend on any field of the message.
        return new SpannableString("安全沟通小贴士");
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item.getMessage().getContent() instanceof MsgSafeMessage;
    }

}
