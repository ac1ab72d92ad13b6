/*
 * Stand-in for RongCloud's IMKit (not served; see README): the kit's settings. The message item
 * providers and the conversation row providers live here; the list screens pick the first
 * provider that takes an item.
 */
package io.rong.imkit.config;

import android.app.NotificationChannel;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION;
    }

    public static class ConversationConfig {
        /**
         * Nothing shown here reads this flag, so in this stub it does not turn resending on or off
         * as it does in IMKit.
         */
        public boolean rc_enable_resend_message = true;
        private final ProviderManager<UiMessage> providers = new ProviderManager<>(Arrays.asList(
                new TextMessageItemProvider(), new InformationNotificationMessageItemProvider()), new DefaultMessageItemProvider());
        private ConversationClickListener conversationClickListener;
        /**
         * Stored but never read in this stub, so it has no effect on the message menus, unlike
         * IMKit.
         */
        private boolean showMoreClickAction = true;
        /**
         * Stored but never read in this stub; deleteRemoteMessages in IMCenter does not check it.
         */
        private boolean needDeleteRemoteMessage;

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.addProvider(provider);
        }

        public void replaceMessageProvider(Class<?> oldProvider, BaseMessageItemProvider<?> provider) {
            providers.replaceProvider(oldProvider, provider);
        }

        public ProviderManager<UiMessage> getMessageProviders() {
            return providers;
        }

        /** The conversation row's preview of its latest message, from that message's provider. */
        public Spannable getSummary(Context context, Conversation conversation) {
            if (conversation.getLatestMessage() == null) return new SpannableString("");
            UiMessage latest = new UiMessage(conversation.getLatest());
            return ((BaseMessageItemProvider<?>) providers.getProvider(latest)).getSummarySpannable(context, conversation);
        }

        public void setShowMoreClickAction(boolean show) {
            showMoreClickAction = show;
        }

        public void setNeedDeleteRemoteMessage(boolean need) {
            needDeleteRemoteMessage = need;
        }

        public ConversationClickListener getConversationClickListener() {
            return conversationClickListener;
        }

        public void setConversationClickListener(ConversationClickListener listener) {
            conversationClickListener = listener;
        }
    }

    public static class ConversationListConfig {
        private final ProviderManager<BaseUiConversation> providerManager =
                new ProviderManager<>(Arrays.asList(new PrivateConversationProvider()), null);
        /**
         * The default shows only private conversations, while IMKit's default conversation list
         * also takes other types such as groups.
         */
        private DataProcessor<Conversation> dataProcessor = new DataProcessor<Conversation>() {
            @Override
            public Conversation.ConversationType[] supportedTypes() {
                return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
            }

            @Override
            public List<Conversation> filtered(List<Conversation> data) {
                return data;
            }

            @Override
            public boolean isGathered(Conversation.ConversationType type) {
                return false;
            }
        };

        public ProviderManager<BaseUiConversation> getProviderManager() {
            return providerManager;
        }

        public DataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }

        public void setDataProcessor(DataProcessor<Conversation> dataProcessor) {
            this.dataProcessor = dataProcessor;
        }
    }

    public static class FeatureConfig {
        private final Set<Conversation.ConversationType> readReceiptTypes = EnumSet.noneOf(Conversation.ConversationType.class);
        /**
         * Stored but never read in this stub, so enableDestruct switches no feature on.
         */
        private boolean destruct;
        public boolean soundInForeground = true;
        private boolean vibrateInForeground = true;

        public void enableReadReceipt(Conversation.ConversationType... types) {
            readReceiptTypes.addAll(Arrays.asList(types));
        }

        public boolean isReadReceiptSupportType(Conversation.ConversationType type) {
            return readReceiptTypes.contains(type);
        }

        public void enableDestruct(boolean enable) {
            destruct = enable;
        }

        public boolean isSoundInForeground() {
            return soundInForeground;
        }

        public void setSoundInForeground(boolean sound) {
            soundInForeground = sound;
        }

        public boolean isVibrateInForeground() {
            return vibrateInForeground;
        }

        public void setVibrateInForeground(boolean vibrate) {
            vibrateInForeground = vibrate;
        }
    }

    public static class NotificationConfig {
        /**
         * Stored but never consulted in this stub, so the interceptor set here does not decide
         * which notifications are shown, as it does in IMKit.
         */
        private DefaultInterceptor interceptor = new DefaultInterceptor();
        private NotificationChannel notificationChannel;

        public void setInterceptor(DefaultInterceptor interceptor) {
            this.interceptor = interceptor;
        }

        public NotificationChannel getNotificationChannel() {
            return notificationChannel;
        }

        public void setNotificationChannel(NotificationChannel channel) {
            notificationChannel = channel;
        }
    }
}
