/*
 * Adapts a data-change callback to the static GroupAddFollowsFragment.OooO. Success data is cast
 * to Boolean and passed along with the held fragment. Errors go to a helper that ignores them.
 */
package app.fragments;

import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.listeners.DataChangeErrorHelper;

/**
 将数据变更结果转交给 GroupAddFollowsFragment。
 */
public final class FollowsFragmentListener implements OnDataChangeListener {

    /**
     * Set once in the constructor and passed unchanged to every OooO call.
     */
    public final GroupAddFollowsFragment fragment;

    public FollowsFragmentListener(GroupAddFollowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // Data that is not a Boolean throws ClassCastException before OooO runs.
        GroupAddFollowsFragment.OooO(fragment, (Boolean) data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String errorMsg) {
        DataChangeErrorHelper.notifyDataError(this, errorCode, errorMsg);
    }
}
