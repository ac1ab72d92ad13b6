/*
 * Stand-in for RongCloud's IMKit (not served; see README): the chat screen's fragment, for the
 * conversation named by its activity's "targetId" extra. It shows the newest messages from the
 * store, loads older pages when scrolled to the top, reloads when the store changes, marks
 * received messages read (with a read receipt where enabled) and hosts the input bar.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.Layouts;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final int PAGE = 20;
    /**
     * In this stub the type is fixed to PRIVATE and only targetId comes from the activity's
     * intent, while IMKit's fragment takes the conversation type it is opened with.
     */
    private final Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private final Runnable reload = () -> load(-1, Math.max(PAGE, shown()));
    private String targetId;
    private MessageListAdapter adapter;
    private RecyclerView list;
    private RongExtension extension;
    private int playingId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return Layouts.inflate(container, requireContext(), "rc_conversation_fragment", ConversationFragment::ownView);
    }

    private static View ownView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        SmartRefreshLayout refresh = new SmartRefreshLayout(context, null);
        refresh.setId(R.id.rc_refresh);
        RecyclerView messages = new RecyclerView(context);
        messages.setId(R.id.rc_message_list);
        refresh.addView(messages);
        root.addView(refresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension input = new RongExtension(context, null);
        input.setId(R.id.rc_extension);
        root.addView(input);
        return root;
    }

    public MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        targetId = requireActivity().getIntent().getStringExtra("targetId");
        adapter = onResolveAdapter();
        list = view.findViewById(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && shown() > 0) {
                    load(adapter.getData().get(0).getMessageId(), PAGE);
                }
            }
        });
        extension = view.findViewById(R.id.rc_extension);
        extension.bind(this, type, targetId);
        IMCloud.addObserver(reload);
        reload.run();
    }

    @Override
    public void onDestroyView() {
        IMCloud.removeObserver(reload);
        super.onDestroyView();
    }

    private int shown() {
        return adapter == null ? 0 : adapter.getData().size();
    }

    /** Loads count messages older than the given id (-1: the newest) and shows them above the others, or instead of them. */
    private void load(int olderThan, int count) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, olderThan, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> page) {
                if (adapter == null || getView() == null) return;
                List<UiMessage> items = new ArrayList<>();
                for (int i = page.size() - 1; i >= 0; i--) {
                    UiMessage item = new UiMessage(page.get(i));
                    item.setPlaying(item.getMessageId() == playingId);
                    items.add(item);
                }
                boolean older = olderThan >= 0;
                if (older) items.addAll(adapter.getData());
                adapter.setDataCollection(items);
                if (!older && !items.isEmpty()) list.scrollToPosition(items.size() - 1);
                markRead(page);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void markRead(List<Message> page) {
        long lastReceived = -1;
        for (Message m : page) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                lastReceived = Math.max(lastReceived, m.getSentTime());
            }
        }
        if (lastReceived < 0) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        if (RongConfigCenter.featureConfig().isReadReceiptSupportType(type)) {
            RongIMClient.getInstance().sendReadReceiptMessage(type, targetId, lastReceived);
        }
    }

    /** A tapped voice clip plays from its file and counts as listened. */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        Message message = data.getMessage();
        if (!(message.getContent() instanceof MediaMessageContent)) return;
        message.getReceivedStatus().setListened();
        try {
            MediaPlayer player = MediaPlayer.create(requireContext(), ((MediaMessageContent) message.getContent()).getLocalPath());
            if (player != null) {
                playingId = message.getMessageId();
                player.setOnCompletionListener(p -> {
                    playingId = -1;
                    p.release();
                    IMCloud.changed();
                });
                player.start();
            }
        } finally {
            IMCloud.changed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }
}
