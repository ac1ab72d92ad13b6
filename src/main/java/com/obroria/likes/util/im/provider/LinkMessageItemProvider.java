/*
 * Shows LinkMessage content as text in which each marker's regular expression becomes a clickable,
 * blue, non-underlined span. Binding walks the markers of the message's LinkBean and lets initLink
 * add spans for every match of each marker. It then installs LinkMovementMethod so the spans
 * receive taps. A tapped span opens the VIP screen for one fixed app target, or the in-app web
 * page for http and https targets.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obroria.likes.R;
import com.obroria.likes.ui.activity.VipActivity;
import com.obroria.likes.ui.activity.WebActivity;
import com.obroria.likes.util.im.message.LinkBean;
import com.obroria.likes.util.im.message.LinkMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkMessageItemProvider extends BaseMessageItemProvider<LinkMessage> {

    /**
     * getM is compiled as a regular expression, not matched literally, so special characters keep
     * their regex meaning and an invalid pattern makes Pattern.compile throw. Each match gets its
     * own span: with "\\d+" over "a12b3", spans cover 1..3 and 4..5.
     */
    private void initLink(Context context,String message, LinkBean.LinkItemBean linkBean, SpannableString spannableString) {
        String  startRegex = linkBean.getM();
        Pattern pattern = Pattern.compile(startRegex);
        Matcher matcher = pattern.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (linkBean.getU().equals("app://vipcenter")) {
                        Intent intent = new Intent(context, VipActivity.class);
                        context.startActivity(intent);
                    }else if (isWebUrl(linkBean.getU())) {
                        WebActivity.Companion.launch(context, linkBean.getU(), "");

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super applies the default link colour and underline, which the next two
                    // lines then override.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#3B7ED9"));
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * Compares only the scheme, ignoring case. A string without a scheme yields null, which fails
     * both checks.
     */
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LinkMessage;
    }

    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Returns false, leaving the tap unconsumed.
     */
    public boolean onItemClick(ViewHolder viewHolder, LinkMessage customizeMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {


        return false;
    }

    public void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final LinkMessage customizeMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        final TextView textView = (TextView) holder.getView(R.id.customize_content);
        LinkBean customizeBean = customizeMessage.getCustomizeBean();


        Log.e("BaseMessageItemProvider", "bean:" + customizeBean.toString());
        // The spannable is rebuilt on every bind. Markers are applied in order over the same text,
        // so overlapping matches get stacked spans.
        SpannableString spannableString = new SpannableString(customizeBean.getContent());
        for (LinkBean.LinkItemBean linkBean : customizeBean.getMarkers()) {
            initLink(textView.getContext(), customizeBean.getContent(), linkBean, spannableString);
        }

        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * The conversation summary is the plain content text, without spans.
     */
    public Spannable getSummarySpannable(Context context, LinkMessage content) {
        return new SpannableString(content.getCustomizeBean().getContent());
    }
}
