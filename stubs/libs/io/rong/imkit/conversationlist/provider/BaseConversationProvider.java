/*
 * Stand-in for RongCloud's IMKit (not served; see README): a conversation row: the peer's name,
 * the latest message's preview (from its message provider), its time, the unread badge and the
 * do-not-disturb mark.
 */
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.Layouts;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new ViewHolder(context, Layouts.inflate(parent, context, "rc_conversationlist_item", BaseConversationProvider::ownRow));
    }

    private static View ownRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int id : new int[]{R.id.rc_conversation_title, R.id.rc_conversation_content, R.id.rc_conversation_date,
                R.id.rc_conversation_unread_count}) {
            TextView text = new TextView(context);
            text.setId(id);
            row.addView(text);
        }
        return row;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = data.mCore;
        UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        holder.setText(R.id.rc_conversation_title, user == null || user.getName() == null ? conversation.getTargetId() : user.getName());
        holder.setText(R.id.rc_conversation_content, RongConfigCenter.conversationConfig().getSummary(holder.getContext(), conversation));
        // The time is always shown in this fixed month-day hour:minute form, unlike IMKit, which
        // formats the conversation date relative to today.
        holder.setText(R.id.rc_conversation_date, DateFormat.format("MM-dd HH:mm", conversation.getSentTime()));
        int unread = conversation.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setVisible(R.id.rc_conversation_unread_count, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(R.id.rc_conversation_no_disturb,
                conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
    }
}
