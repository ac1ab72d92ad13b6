/*
 * Stand-in for RongCloud's IMKit (not served; see README): the item of a message type that no
 * provider takes (images and voice clips among them): a bubble with the type's summary.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IMCloud;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return TextMessageItemProvider.textHolder(parent);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage message,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage message, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        // Images and voice clips get only a summary line here, whereas IMKit draws them with their
        // own providers.
        if (content instanceof ImageMessage) {
            return new SpannableString(context.getString(R.string.rc_conversation_summary_content_image));
        }
        if (content instanceof HQVoiceMessage || content instanceof VoiceMessage) {
            return new SpannableString(context.getString(R.string.rc_conversation_summary_content_voice));
        }
        return new SpannableString("[" + IMCloud.objectNameOf(content.getClass()) + "]");
    }
}
