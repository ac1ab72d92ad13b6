/*
 * Draws a CustomizeMessage as a chat bubble with a title line and a numbered list of clickable
 * options, and acts on a tapped option. The chat kit routes messages here through
 * isMessageViewType, inflates item_customize_message once per holder, and then calls
 * bindMessageContentViewHolder each time a holder shows a message. Each option's mode decides what
 * a tap does: send a CustomizeSystemMessage to the same conversation target, open
 * PrivateWebActivity, or hand a URL to an ACTION_VIEW intent. getSummarySpannable gives the
 * content text to show as the message's preview.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obroria.likes.R;
import com.obroria.likes.model.CustomizeSystemBean;
import com.obroria.likes.ui.activity.PrivateWebActivity;
import com.obroria.likes.util.im.ImCorApiManager;
import com.obroria.likes.util.im.message.CustomizeBean;
import com.obroria.likes.util.im.message.CustomizeMessage;
import com.obroria.likes.util.im.message.CustomizeSystemMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.common2.AppConstants;

public class CustomizeMessageItemProvider extends BaseMessageItemProvider<CustomizeMessage> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Only CustomizeMessage instances are claimed here; any other content is left to other
        // providers.
        if (messageContent instanceof CustomizeMessage) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customize_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * 绑定消息点击事件
     */
    @Override
    public boolean onItemClick(ViewHolder holder, CustomizeMessage customizeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves taps on the whole item unconsumed; only the option views built in
        // bind react to taps.
        return false;
    }

    /**
     * 绑定消息数据
     * @param customizeMessage 消息体
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomizeMessage customizeMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        Context context = holder.getContext();
        TextView title = holder.getView(R.id.customize_content);

        LinearLayout customize_list = holder.getView(R.id.customsize_list);

        LinearLayout customize_rootview = holder.getView(R.id.customsize_rootview);

        // The bubble side follows the direction: sent messages use the right-hand bubble and
        // received ones use the left-hand bubble.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            customize_rootview.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right);
        } else {
            customize_rootview.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }

        title.setText(customizeMessage.getCustomizeBean().getContent());
        //添加item view
        customize_list.removeAllViews();
        // The option views are removed first because holders are reused, and without this the
        // options from an earlier message would pile up. Each option is numbered from 1, so the
        // third entry reads "3.  " followed by its desc.
        for (int i = 0; i < customizeMessage.getCustomizeBean().getList().size(); i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.skin_colorAccent));

            textView.setTextSize(16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both margins are raw pixels, not dp.
            layoutParams.topMargin = 2;
            layoutParams.bottomMargin = 2;
            textView.setLayoutParams(layoutParams);
            CustomizeBean.CustomizeListBean bean = customizeMessage.getCustomizeBean().getList().get(i);
            textView.setText((i + 1) + ".  " + bean.getDesc());
            textView.setClickable(true);
            // The tap is dispatched on the option's mode string. A mode other than "1", "3" or "4"
            // does nothing, and a null mode throws NullPointerException on equals.
            textView.setOnClickListener(v -> {
                if (bean.getMode().equals("1")) {
                    // Mode "1" wraps the option's desc in a CustomizeSystemMessage with extra "1"
                    // and sends it to this conversation's target.
                    // CustomizeSystemMessageItemProvider draws that message.
                    CustomizeSystemBean systemBean = new CustomizeSystemBean("" + bean.getDesc());

                    CustomizeSystemMessage customizeSystemMessage = new CustomizeSystemMessage();

                    customizeSystemMessage.setCustomizeSystemBean(systemBean);

                    customizeSystemMessage.setExtra("1");

                    ImCorApiManager.INSTANCE.sendMessage(uiMessage.getTargetId(),customizeSystemMessage);

                } else if (bean.getMode().equals("3")) {
                    // Mode "3" opens PrivateWebActivity with the argument "0".
                    PrivateWebActivity.Companion.openPage(context,"0");
                } else if (bean.getMode().equals("4")) {
                    // Mode "4" passes the service URL to whichever app handles ACTION_VIEW.
                    Uri uri = Uri.parse(AppConstants.Companion.getServiceAvatarUrl());
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));

                }
            });
            customize_list.addView(textView);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomizeMessage customizeMessage) {
        // The preview uses the same content text as the bubble title.
        return new SpannableString(customizeMessage.getCustomizeBean().getContent());

    }
}
