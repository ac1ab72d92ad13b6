/*
 * Draws LimitHQVoiceMessage items that are not burn-after-reading as voice bubbles, along with a
 * resend button. The bubble width grows with the clip duration. The icon animates while the clip
 * plays. Received clips also show an unread dot, a download error or download progress. The
 * constructor turns off the kit's read state, warning and content bubble, so only the layout's own
 * background is drawn. The resend button checks ConversationActivity's lock state before it sends
 * anything. Item taps go to the kit's listener, and two summary methods supply preview text for a
 * single message and for a conversation row.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import com.obroria.likes.R;
import com.obroria.likes.im.ConversationActivity;
import com.obroria.likes.util.im.ImManager;
import com.obroria.likes.util.im.message.LimitHQVoiceMessage;

import io.rong.common.RLog;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

/**
 * 自定义语音消息显示
 */
public class LimitHQVoideMessageItemProvider extends BaseMessageItemProvider<LimitHQVoiceMessage> {

    /**
     * Tag for the RLog error and debug entries below.
     */
    private static final String TAG = "LimitHQVoiceMessageItemProvi";

    public LimitHQVoideMessageItemProvider() {
        // mConfig is inherited from the base provider and must be set before any bind. Turning off
        // showContentBubble leaves rc_voice_bg's background as the only bubble.
        mConfig.showReadState = false;
        mConfig.showWarning = false;
        mConfig.showContentBubble = false;
    }

    /**
     * 阅后即焚消息不由此处展示
     */
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Messages marked as destruct are rejected here, so another provider has to draw them.
        return messageContent instanceof LimitHQVoiceMessage && !messageContent.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_limit_hq_voice, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(
            ViewHolder holder,
            ViewHolder parentHolder,
            LimitHQVoiceMessage message,
            UiMessage uiMessage,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> viewProviderListener) {
        ImageView btn_reset = holder.getView(R.id.btn_reset);
        // The listener is set again on every bind, so a reused holder always acts on the message
        // and target it currently shows.
        btn_reset.setOnClickListener(v -> {

            // When lockChat is 1 and remainNum is 0, sendLimitAndTipMessage is called instead of a
            // resend. In every other case the clip is sent again from its local path with its
            // stored duration.
            if (ConversationActivity.Companion.getLockChat() == 1 && ConversationActivity.Companion.getRemainNum() == 0) {
                ImManager.INSTANCE.sendLimitAndTipMessage(uiMessage.getTargetId(), message);
            } else {
                //重新发送该语音消息
                ImManager.INSTANCE.sendVoiceMessage(uiMessage.getTargetId(), message.getLocalPath(), message.getDuration());
            }
        });

        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        int voiceBgId = 0;
        if (isSend) {
            // The sent bubble comes from the app's resources and the received bubble from the
            // imkit resources.
            voiceBgId = R.drawable.rc_ic_bubble_right;
        } else {
            voiceBgId = io.rong.imkit.R.drawable.rc_ic_bubble_left;
        }
        holder.setBackgroundRes(R.id.rc_voice_bg, voiceBgId);

        DisplayMetrics p = holder.getContext().getResources().getDisplayMetrics();

        // Dp values are turned into pixels with rounding. At density 2.0, minWidth is 140 and
        // maxWidth is 408.
        int minWidth = (int) (70 * p.density + 0.5f);
        int maxWidth = (int) (204 * p.density + 0.5f);

        // A maximum duration of 0 would throw ArithmeticException in the width division below.
        int maxVoice = AudioRecordManager.getInstance().getMaxVoiceDuration();
        View voiceBackground = holder.getView(R.id.rc_voice_bg);
        TextView voiceDuration = holder.getView(R.id.rc_duration);

        if (this.checkViewsValid(voiceBackground, voiceDuration)) {
            // The integer division runs before the multiply. With density 2.0 and maxVoice 60, the
            // step is (408 - 140) / 60 = 4, so a 10-second clip is 180 px wide. Clips longer than
            // maxVoice come out wider than maxWidth.
            int voiceWidth = minWidth + (maxWidth - minWidth) / maxVoice * message.getDuration();
            ViewGroup.LayoutParams voiceBg1 = voiceBackground.getLayoutParams();
            // The width is written into the background view's existing LayoutParams object.
            voiceBg1.width = voiceWidth;
            // A layout direction of 1 means right-to-left, so a 12-second clip is shown as "12
            // with the mark before the number, and left-to-right locales show 12".
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                holder.setText(R.id.rc_duration, String.format("\"%s", new Object[]{message.getDuration()}));
            } else {
                holder.setText(R.id.rc_duration, String.format("%s\"", new Object[]{message.getDuration()}));
            }
            AnimationDrawable voiceAnim;
            if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                // For sent clips, the send-side icon view is shown and the receive icon is hidden.
                voiceAnim = (AnimationDrawable) holder.getContext().getResources().getDrawable(io.rong.imkit.R.drawable.rc_an_voice_send);
                holder.setVisible(R.id.rc_voice, false);
                holder.setVisible(R.id.rc_voice_send, true);
                // 8388629 is Gravity.END combined with CENTER_VERTICAL, and the receive branch
                // uses START with CENTER_VERTICAL. The 12 margin is raw pixels.
                voiceDuration.setGravity(8388629);
                LinearLayout.LayoutParams voiceLayoutParams = (LinearLayout.LayoutParams) voiceDuration.getLayoutParams();
                voiceLayoutParams.setMarginEnd(12);
                voiceDuration.setLayoutParams(voiceLayoutParams);
                // The animation starts only while the kit reports that this message is playing;
                // otherwise the icon is a fixed image.
                if (uiMessage.isPlaying()) {
                    holder.setImageDrawable(R.id.rc_voice_send, voiceAnim);
                    if (voiceAnim != null) {
                        voiceAnim.start();
                    }
                } else {
                    holder.setImageResource(R.id.rc_voice_send, io.rong.imkit.R.drawable.rc_voice_send_play3);
                }

                // Sent clips never show the unread dot, the download error or the progress
                // indicator.
                holder.setVisible(R.id.rc_voice_unread, false);
                holder.setVisible(R.id.rc_voice_download_error, false);
                holder.setVisible(R.id.rc_download_progress, false);
            } else {
                voiceAnim = (AnimationDrawable) holder.getContext().getResources().getDrawable(io.rong.imkit.R.drawable.rc_an_voice_receive);
                holder.setVisible(R.id.rc_voice, true);
                holder.setVisible(R.id.rc_voice_send, false);
                voiceDuration.setGravity(8388627);
                LinearLayout.LayoutParams voiceLayoutParams = (LinearLayout.LayoutParams) voiceDuration.getLayoutParams();
                voiceLayoutParams.setMarginStart(12);
                voiceDuration.setLayoutParams(voiceLayoutParams);
                if (uiMessage.isPlaying()) {

                    holder.setImageDrawable(R.id.rc_voice, voiceAnim);
                    if (voiceAnim != null) {
                        voiceAnim.start();
                    }
                } else {
                    holder.setImageResource(R.id.rc_voice, io.rong.imkit.R.drawable.rc_voice_receive_play3);
                }

                // A local path takes priority: when it exists, the unread dot depends only on the
                // listened flag. Without a path, state 1 shows the error icon, state 2 shows the
                // progress indicator and any other state shows the unread dot.
                if (message.getLocalPath() != null) {
                    holder.setVisible(R.id.rc_voice_download_error, false);
                    holder.setVisible(R.id.rc_download_progress, false);
                    holder.setVisible(R.id.rc_voice_unread, !uiMessage.getMessage().getReceivedStatus().isListened());
                } else if (uiMessage.getState() == 1) {
                    holder.setVisible(R.id.rc_voice_unread, false);
                    holder.setVisible(R.id.rc_voice_download_error, true);
                    holder.setVisible(R.id.rc_download_progress, false);
                } else if (uiMessage.getState() == 2) {
                    holder.setVisible(R.id.rc_voice_unread, false);
                    holder.setVisible(R.id.rc_voice_download_error, false);
                    holder.setVisible(R.id.rc_download_progress, true);
                } else {
                    holder.setVisible(R.id.rc_voice_unread, true);
                    holder.setVisible(R.id.rc_voice_download_error, false);
                    holder.setVisible(R.id.rc_download_progress, false);
                }
            }

        } else {
            // When the views are missing, only a log entry is written, and the holder keeps
            // whatever it showed before.
            RLog.e(TAG, "checkViewsValid error," + uiMessage.getObjectName());
        }
    }


    @Override
    public Spannable getSummarySpannable(Context context, LimitHQVoiceMessage LimitHQVoiceMessage) {
        // The message preview is the kit's generic voice string, whatever the duration or played
        // state.
        SpannableString spannable = new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_voice));
        return spannable;
    }

    @Override
    public boolean onItemClick(
            ViewHolder holder,
            LimitHQVoiceMessage limitHQVoiceMessage,
            UiMessage uiMessage,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> onItemListener) {
        // The tap is passed to the listener with the code -7 and counts as handled. With no
        // listener it is left unconsumed.
        if (onItemListener != null) {
            onItemListener.onViewClick(-7, uiMessage);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        RLog.d(TAG, "getSummarySpannable");
        CharSequence content = context.getString(io.rong.imkit.R.string.rc_message_content_voice);
        SpannableString spannable = new SpannableString(content);
        // The voice label is coloured with the unread colour only when the latest message exists,
        // was received and has not been listened to.
        if (conversation.getLatestMessage() != null && conversation.getLatestMessageDirection() == Message.MessageDirection.RECEIVE && !conversation.getReceivedStatus().isListened()) {
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(io.rong.imkit.R.color.rc_unread_message_color));
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

}
