/*
 * Shows LimitMessage text entries with a btn_reset button, link handling and an optional
 * translation line under the text. Binding builds the link-aware spannable when the UiMessage has
 * none cached, stores it on the UiMessage, and refreshes the row when the later callback delivers
 * the finished result. The message id kept as the view's tag stops a late result from landing in a
 * recycled row. setDirection anchors the text, translation and progress views to the end or start
 * of the parent by message direction. Clicks on the text and on the row are forwarded to the
 * parent view so the list's own handling runs.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;

import com.obroria.likes.R;
import com.obroria.likes.im.ConversationActivity;
import com.obroria.likes.util.im.ImManager;
import com.obroria.likes.util.im.message.LimitMessage;

import io.rong.common.RLog;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

public class LimitTextMessageItemProvider extends BaseMessageItemProvider<LimitMessage> {
    public LimitTextMessageItemProvider() {
        mConfig.showWarning = false;
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
    }

    /**
     * Anchors a ConstraintLayout child to one parent edge. -1 is ConstraintLayout's UNSET and 0 is
     * PARENT_ID, so sent messages pin their end to the parent's end and received ones pin their
     * start to the parent's start. The cast requires the view's layout params to be
     * ConstraintLayout.LayoutParams.
     */
    private void setDirection(View view, boolean isSender) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isSender) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;
        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = -1;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Matches on the wrapped Message content directly, by type alone; unlike the image provider
     * there is no destruct check.
     */
    @Override
    public boolean isItemViewType(UiMessage item) {
           return item.getMessage().getContent() instanceof LimitMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        return super.getSummarySpannable(context, conversation);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LimitMessage;
    }


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_limit_text, parent, false);
        return new ViewHolder(parent.getContext(),view);
    }

    /**
     * Returns false, so taps are not consumed here.
     */
    @Override
    public boolean onItemClick(ViewHolder holder, LimitMessage limitMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final LimitMessage content, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final TextView textView = (TextView) holder.getView(R.id.rc_text);
        // Every message gets the right-hand bubble here. The direction-based bubble further down
        // only runs when showContentBubble is on, and the constructor turns it off.
        textView.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        final TextView translatedText = (TextView) holder.getView(R.id.rc_translated_text);
        final ProgressBar translatingBar = (ProgressBar) holder.getView(R.id.rc_pb_translating);
        // When lockChat is 1 and remainNum is 0, the whole message goes to sendLimitAndTipMessage.
        // Otherwise its text goes to sendTextMessage for the same target.
        holder.getView(R.id.btn_reset).setOnClickListener(v -> {
            if (ConversationActivity.Companion.getLockChat() == 1 && ConversationActivity.Companion.getRemainNum() == 0) {
                ImManager.INSTANCE.sendLimitAndTipMessage(uiMessage.getTargetId(), content);
            } else {
                ImManager.INSTANCE.sendTextMessage(uiMessage.getTargetId(), content.getContent());
            }
        });
        if (!this.checkViewsValid(new View[]{textView, translatedText, translatingBar})) {
            RLog.e("BaseMessageItemProvider", "checkViewsValid error," + uiMessage.getObjectName());
        } else {
            // 1 is LAYOUT_DIRECTION_RTL and 6 is TEXT_ALIGNMENT_VIEW_END, so in right-to-left
            // locales the text aligns to the view's end.
            boolean isCurrentLanguageRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if (isCurrentLanguageRtl) {
                textView.setTextAlignment(6);
            }

            // The tag records which message this view currently shows; the posted runnable below
            // compares against it.
            textView.setTag(uiMessage.getMessageId());
            // The spannable returned now is stored at once and replaced when finish runs, which
            // can be later. The posted runnable only sets the text if the tag still holds this
            // message id, because by then the holder may have been rebound to a different message.
            if (uiMessage.getContentSpannable() == null) {
                uiMessage.setContentSpannable(TextViewUtils.getSpannable(content.getContent(), new TextViewUtils.RegularCallBack() {
                    public void finish(SpannableStringBuilder spannable) {
                        uiMessage.setContentSpannable(spannable);
                        textView.post(new Runnable() {
                            public void run() {
                                String tag = textView.getTag() == null ? "" : textView.getTag().toString();
                                if (TextUtils.equals(tag, String.valueOf(uiMessage.getMessageId()))) {
                                    textView.setText(uiMessage.getContentSpannable());
                                }

                            }
                        });
                    }
                }));
            }

            // Sets whatever spannable is cached. On the first bind, that is the value getSpannable
            // returned.
            textView.setText(uiMessage.getContentSpannable());
            // A configured conversation click listener gets the first chance at a link, and
            // returning true stops there. Otherwise links starting with http open in the IM kit's
            // web activity, and anything else is reported as unhandled.
            textView.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
                public boolean onLinkClick(String link) {
                    boolean onMessageLinkClick = false;
                    if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                        onMessageLinkClick = RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage());
                    }

                    if (onMessageLinkClick) {
                        return true;
                    } else {
                        String lowCase = link.toLowerCase();
                        if (lowCase.startsWith("http") || lowCase.startsWith("https")) {
                            RouteUtils.routeToWebActivity(textView.getContext(), link);
                            return true;
                        } else {
                            return onMessageLinkClick;
                        }
                    }
                }
            }));
            // The movement method makes the TextView take touches, so its clicks and long clicks
            // are passed on to the parent, where the list's handlers sit.
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (view.getParent() instanceof View) {
                        ((View) view.getParent()).performClick();
                    }

                }
            });
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (view.getParent() instanceof View) {
                        return ((View) view.getParent()).performLongClick();
                    } else {
                        return false;
                    }
                }
            });
            boolean isSender = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
            if (this.mConfig.showContentBubble) {
                holder.setBackgroundRes(R.id.rc_text, isSender ? R.drawable.rc_ic_bubble_right : io.rong.imkit.R.drawable.rc_ic_bubble_left);
            }

            // Status 5 with non-empty translated text shows the translation, and status 2 shows
            // the progress bar. Any other status clears the text, visibility and background, so a
            // recycled holder keeps nothing from its previous message.
            if (uiMessage.getTranslateStatus() == 5 && !TextUtils.isEmpty(uiMessage.getTranslatedContent())) {
                translatedText.setVisibility(View.VISIBLE);
                translatingBar.setVisibility(View.GONE);
                translatedText.setText(uiMessage.getTranslatedContent());
                holder.setBackgroundRes(R.id.rc_translated_text, isSender ? io.rong.imkit.R.drawable.rc_ic_translation_bubble_right : io.rong.imkit.R.drawable.rc_ic_translation_bubble_left);
            } else if (uiMessage.getTranslateStatus() == 2) {
                translatedText.setVisibility(View.GONE);
                translatingBar.setVisibility(View.VISIBLE);
                translatedText.setVisibility(View.GONE);
                holder.setBackgroundRes(R.id.rc_pb_translating, isSender ? io.rong.imkit.R.drawable.rc_ic_translation_bubble_right : io.rong.imkit.R.drawable.rc_ic_translation_bubble_left);
            } else {
                translatedText.setText(null);
                translatedText.setVisibility(View.GONE);
                translatingBar.setVisibility(View.GONE);
                translatedText.setBackground(null);
            }

            // All three views are anchored to the same side, so the translation and progress bar
            // line up under the text.
            this.setDirection(textView, isSender);
            this.setDirection(translatedText, isSender);
            this.setDirection(translatingBar, isSender);
            // Row clicks and long clicks go one level further up, to the item view's parent.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (v.getParent() instanceof View) {
                        ((View) v.getParent()).performClick();
                    }

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof View) {
                        return ((View) parent).performLongClick();
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * The conversation summary is the raw message text, without link spans.
     */
    public Spannable getSummarySpannable(Context context, LimitMessage content) {
        return new SpannableString(content.getContent());
    }
}
