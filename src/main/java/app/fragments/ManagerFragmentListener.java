/*
 * Adapts a data-change callback to GroupAddManagerFragment.OooO. It passes the fragment,
 * conversation identifier and list captured at construction, together with the Boolean result.
 * Errors go to a helper that ignores them.
 */
package app.fragments;

import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

import app.listeners.DataChangeErrorHelper;

/**
 将数据变更结果连同会话标识与列表转交给 GroupAddManagerFragment。
 */
public final class ManagerFragmentListener implements OnDataChangeListener {

    /**
     * All three fields are fixed at construction and are passed unchanged, in this order, on every
     * success callback.
     */
    public final GroupAddManagerFragment fragment;
    public final ConversationIdentifier identifier;
    public final List list;

    public ManagerFragmentListener(GroupAddManagerFragment fragment, ConversationIdentifier identifier, List list) {
        this.fragment = fragment;
        this.identifier = identifier;
        this.list = list;
    }

    @Override
    public final void onDataChange(Object success) {
        // A success value that is not a Boolean throws ClassCastException before OooO is reached.
        GroupAddManagerFragment.OooO(fragment, identifier, list, (Boolean) success);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String errorMsg) {
        // The error code and message are not forwarded to the fragment.
        DataChangeErrorHelper.notifyDataError(this, errorCode, errorMsg);
    }
}
