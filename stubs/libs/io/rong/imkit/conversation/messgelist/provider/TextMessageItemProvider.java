/*
 * Stand-in for RongCloud's IMKit (not served; see README): a text message's item, its links
 * tappable (the app's click listener first, else the browser).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return textHolder(parent);
    }

    /** A padded text view (id rc_text) for a bubble's content. */
    static ViewHolder textHolder(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setId(R.id.rc_text);
        text.setTextSize(16);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView text = holder.getView(R.id.rc_text);
        if (message.getContentSpannable() == null) {
            message.setContentSpannable(TextViewUtils.getSpannable(content.getContent(), null));
        }
        text.setText(message.getContentSpannable());
        text.setMovementMethod(new LinkTextViewMovementMethod(link -> {
            ConversationClickListener clicks = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (clicks != null && clicks.onMessageLinkClick(text.getContext(), link, message.getMessage())) return true;
            RouteUtils.routeToWebActivity(text.getContext(), link);
            return true;
        }));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage message, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof TextMessage && !content.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return new SpannableString(content.getContent());
    }
}
