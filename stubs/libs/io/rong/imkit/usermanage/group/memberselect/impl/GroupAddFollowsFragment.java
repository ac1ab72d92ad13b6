/*
 * Stand-in for RongCloud's IMKit (not served; see README): the screen that adds followed users to
 * a group. The kit's data-change callback (app.fragments.FollowsFragmentListener) reports the
 * result here: a success closes the screen, a failure leaves it open.
 */
package io.rong.imkit.usermanage.group.memberselect.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class GroupAddFollowsFragment extends Fragment {

    public static void OooO(GroupAddFollowsFragment fragment, Boolean success) {
        FragmentActivity activity = fragment.getActivity();
        if (Boolean.TRUE.equals(success) && activity != null) {
            activity.finish();
        }
    }
}
