/*
 * Stand-in for RongCloud's IMKit (not served; see README): the screen that makes members of a
 * group its managers. The kit's data-change callback (app.fragments.ManagerFragmentListener)
 * reports the result for the group and the chosen members here: a success closes the screen, a
 * failure leaves it open.
 */
package io.rong.imkit.usermanage.group.memberselect.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import io.rong.imlib.model.ConversationIdentifier;

public class GroupAddManagerFragment extends Fragment {

    public static void OooO(GroupAddManagerFragment fragment, ConversationIdentifier identifier, List members, Boolean success) {
        FragmentActivity activity = fragment.getActivity();
        if (Boolean.TRUE.equals(success) && activity != null) {
            activity.finish();
        }
    }
}
