/*
 * Stand-in for RongCloud's IMKit (not served; see README): the conversation list screen. It lists
 * the connected user's conversations of the data processor's types, as the processor filters
 * them, pinned first, newest first, below the header views the app adds; it reloads when the
 * store changes and opens a conversation on a tap.
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.Layouts;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.IMCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private static final int HEADER = -1000;
    private final List<View> headers = new ArrayList<>();
    private final List<BaseUiConversation> rows = new ArrayList<>();
    private final ProviderManager<BaseUiConversation> providers = RongConfigCenter.conversationListConfig().getProviderManager();
    private final Runnable reload = this::initRefreshView;
    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER - position : providers.getViewType(rows.get(position - headers.size()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType <= HEADER) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                frame.addView(headers.get(HEADER - viewType));
                return new ViewHolder(parent.getContext(), frame);
            }
            return providers.getProvider(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < headers.size()) return;
            BaseUiConversation row = rows.get(position - headers.size());
            providers.getProvider(getItemViewType(position)).bindViewHolder(holder, row, position, rows, null);
            // Rows here react only to a tap, whereas IMKit's conversation list also offers options
            // such as pinning or removing on a long press.
            holder.itemView.setOnClickListener(v -> RouteUtils.routeToConversationActivity(v.getContext(),
                    row.mCore.getConversationType(), row.mCore.getTargetId(), null));
        }

        @Override
        public int getItemCount() {
            return headers.size() + rows.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return Layouts.inflate(container, requireContext(), "rc_conversationlist_fragment", ConversationListFragment::ownView);
    }

    private static View ownView(Context context) {
        SmartRefreshLayout refresh = new SmartRefreshLayout(context, null);
        refresh.setId(R.id.rc_refresh);
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.rc_conversation_list);
        refresh.addView(list);
        return refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        IMCloud.addObserver(reload);
        initRefreshView();
    }

    @Override
    public void onDestroyView() {
        IMCloud.removeObserver(reload);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initRefreshView();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        adapter.notifyDataSetChanged();
    }

    /** Loads the list again. */
    protected void initRefreshView() {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        // This stub fetches every conversation in one call and ignores errors, whereas IMKit loads
        // the list page by page.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> shown = processor.filtered(conversations);
                rows.clear();
                if (shown != null) {
                    for (Conversation c : shown) if (c.isTop()) rows.add(new BaseUiConversation(c));
                    for (Conversation c : shown) if (!c.isTop()) rows.add(new BaseUiConversation(c));
                }
                rows.removeIf(row -> providers.getProvider(row) == null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, processor.supportedTypes());
    }
}
