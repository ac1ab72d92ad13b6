/*
 * Draws a CustomizeSystemMessage in the same bubble layout as CustomizeMessageItemProvider,
 * showing only its content text and no options. The chat kit picks this provider through
 * isMessageViewType, inflates the layout once per holder and calls bind for each message shown.
 * These messages are created when a mode "1" option is tapped in CustomizeMessageItemProvider, so
 * the content holds the chosen option's text.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obroria.likes.R;
import com.obroria.likes.util.im.message.CustomizeSystemMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomizeSystemMessageItemProvider extends BaseMessageItemProvider<CustomizeSystemMessage> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Only CustomizeSystemMessage instances are claimed; all other content goes to other
        // providers.
        if (messageContent instanceof CustomizeSystemMessage) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The layout is shared with CustomizeMessageItemProvider, so its option list container
        // exists here but is never filled.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customize_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * 绑定消息点击事件
     */
    @Override
    public boolean onItemClick(ViewHolder holder, CustomizeSystemMessage customizeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves item taps unconsumed; this message has no tap behaviour of its
        // own.
        return false;
    }

    /**
     * 绑定消息数据
     * @param customizeMessage 消息体
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomizeSystemMessage customizeMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = holder.getView(R.id.customize_content);
        LinearLayout customize_list = holder.getView(R.id.customsize_list);
        LinearLayout customize_rootview = holder.getView(R.id.customsize_rootview);

        // Sent messages get the right-hand bubble and received ones the left-hand bubble.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            customize_rootview.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right);
        } else {
            customize_rootview.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }

        title.setText(customizeMessage.getCustomizeSystemBean().getContent());
        // The list is only cleared and never filled, so just the title shows, and no views left
        // over from an earlier bind remain in the reused holder.
        customize_list.removeAllViews();

    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomizeSystemMessage customizeSystemMessage) {
        // The preview is the same content text shown as the title.
        return new SpannableString(customizeSystemMessage.getCustomizeSystemBean().getContent());

    }
}
