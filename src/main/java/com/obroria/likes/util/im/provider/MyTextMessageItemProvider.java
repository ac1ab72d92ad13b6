/*
 * Renders text messages through the stock text provider, then replaces the shown text with the
 * message's extra field when one is set. It only adds a step after the parent's binding; inflating
 * the view and everything else stays with the parent.
 */
package com.obroria.likes.util.im.provider;

import android.widget.TextView;

import com.obroria.likes.R;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;

import java.util.List;

public class MyTextMessageItemProvider extends TextMessageItemProvider {

    @Override
    public void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder parentHolder,
            TextMessage content,
            UiMessage message,
            int position,
            List<UiMessage> allMsg,
            IViewProviderListener<UiMessage> listener) {
        // The parent binds first, so the replacement below is applied after whatever the parent
        // sets on the text view.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, allMsg, listener);

        String extra = message.getExtra();

        TextView textView = holder.getView(R.id.rc_text);

        // Show the message extra instead of the text, unless it is empty or the "Limit1" marker
        if (extra != null && !extra.equals("") && !extra.equals("Limit1")) {
            textView.setText(extra);
        }
    }
}
