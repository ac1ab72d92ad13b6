/*
 * Stand-in for RongCloud's IMKit (not served; see README): a message type's item in the message
 * list. The provider builds the item frame (time, side, portraits, sent state, read receipt,
 * bubble) and puts the type's own content view into it; mConfig turns the frame's parts on or off.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.Layouts;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    private static final long TIME_GAP = 3 * 60 * 1000;

    public static class MessageItemProviderConfig {
        public boolean showReadState = true;
        public boolean showWarning = true;
        public boolean showContentBubble = true;
        public boolean showProgress = true;
        public boolean showPortrait = true;
        public boolean centerInHorizontal;
    }

    /** The item frame, holding the type's content holder. */
    static class MessageViewHolder extends ViewHolder {
        final ViewHolder content;

        MessageViewHolder(Context context, View itemView, ViewHolder content) {
            super(context, itemView);
            this.content = content;
        }
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent content);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @SuppressWarnings("unchecked")
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        return getSummarySpannable(context, (T) conversation.getLatestMessage());
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getMessage().getContent());
    }

    protected boolean checkViewsValid(View... views) {
        for (View view : views) {
            if (view == null) return false;
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View item = Layouts.inflate(parent, context, "rc_message_item", BaseMessageItemProvider::ownItem);
        ViewGroup frame = item.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        return new MessageViewHolder(context, item, content);
    }

    private static View ownItem(Context context) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        time.setId(R.id.rc_time);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        item.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(context);
        line.setId(R.id.rc_layout);
        FrameLayout frame = new FrameLayout(context);
        frame.setId(R.id.rc_content);
        line.addView(frame);
        item.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        MessageViewHolder h = (MessageViewHolder) holder;
        Message message = uiMessage.getMessage();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean showTime = position == 0 || message.getSentTime() - list.get(position - 1).getMessage().getSentTime() > TIME_GAP;
        h.setVisible(R.id.rc_time, showTime);
        // The time here is always month, day and clock time, whereas IMKit formats the chat time
        // relative to the current day.
        h.setText(R.id.rc_time, DateFormat.format("MM-dd HH:mm", message.getSentTime()));
        LinearLayout line = h.getView(R.id.rc_layout);
        if (line != null) line.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        ConversationClickListener clicks = RongConfigCenter.conversationConfig().getConversationClickListener();
        for (int id : new int[]{R.id.rc_left_portrait, R.id.rc_right_portrait}) {
            View portrait = h.getView(id);
            if (portrait == null) continue;
            portrait.setVisibility(mConfig.showPortrait && send == (id == R.id.rc_right_portrait) ? View.VISIBLE : View.GONE);
            portrait.setOnClickListener(v -> {
                UserInfo user = RongIM.getInstance().getUserInfo(message.getSenderUserId());
                if (user == null) user = new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
                if (clicks != null) clicks.onUserPortraitClick(v.getContext(), message.getConversationType(), user, message.getTargetId());
            });
        }
        h.setVisible(R.id.rc_warning, mConfig.showWarning && send && message.getSentStatus() == Message.SentStatus.FAILED);
        h.setVisible(R.id.rc_progress, mConfig.showProgress && send && message.getSentStatus() == Message.SentStatus.SENDING);
        h.setVisible(R.id.rc_read_receipt, mConfig.showReadState && send && message.getSentStatus() == Message.SentStatus.READ
                && RongConfigCenter.featureConfig().isReadReceiptSupportType(message.getConversationType()));
        View content = h.content.itemView;
        if (mConfig.showContentBubble) content.setBackgroundResource(send ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        T t = (T) message.getContent();
        content.setOnClickListener(v -> {
            if (!onItemClick(h.content, t, uiMessage, position, list, listener) && clicks != null) {
                clicks.onMessageClick(v.getContext(), v, message);
            }
        });
        content.setOnLongClickListener(v -> clicks != null && clicks.onMessageLongClick(v.getContext(), v, message));
        bindMessageContentViewHolder(h.content, h, t, uiMessage, position, list, listener);
    }
}
