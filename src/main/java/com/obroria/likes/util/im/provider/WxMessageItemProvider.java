/*
 * Draws WxMessage content in the chat list without the usual bubble, showing the carried text and
 * a lock button. For received messages, a tap on that button is forwarded as an event on
 * ImGlobalViewModel's lock LiveData, and whoever observes it decides what happens. The item itself
 * reports taps as unhandled.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel;
import com.obroria.likes.R;
import com.obroria.likes.util.im.message.WxMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class WxMessageItemProvider extends BaseMessageItemProvider<WxMessage> {

    public WxMessageItemProvider() {
        // Turning off the bubble in the inherited config makes the inflated layout the item's
        // whole look.
        mConfig.showContentBubble=false;
    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof WxMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, WxMessage content, UiMessage message, int position, List<UiMessage> allMsg, IViewProviderListener<UiMessage> listener) {
        // Returning false reports the tap as not handled here.
        return false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                             WxMessage bean, UiMessage message,
                                             int position, List<UiMessage> allMsg,
                                             IViewProviderListener<UiMessage> listener) {
        TextView tvWx = holder.getView(R.id.tv_wx);
        TextView btnLocked = holder.getView(R.id.btn_locked);
        tvWx.setText(bean.getWxMessageBean().getContent());

        // Only received messages get a listener; for messages this side sent, any listener left
        // from an earlier binding is cleared here.
        if (message.getMessageDirection() != Message.MessageDirection.SEND) {
            btnLocked.setOnClickListener(v -> ImGlobalViewModel.INSTANCE.getWxLockLiveData().postValue(""));
        } else {
            btnLocked.setOnClickListener(null);
        }
    }


    @Override
    public Spannable getSummarySpannable(Context context, WxMessage msg) {
        // The conversation preview shows this fixed label rather than the message text.
        return new SpannableString("交换微信");
    }

}
