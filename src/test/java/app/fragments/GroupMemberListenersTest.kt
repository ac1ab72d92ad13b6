/*
 * Checks FollowsFragmentListener and ManagerFragmentListener against real IM kit group member
 * screens. Each fragment is added to its own Robolectric FragmentActivity, and the test reads
 * isFinishing on that activity to see whether a listener closed the screen. Only
 * onDataChange(true) is expected to finish it; an error callback or onDataChange(false) must leave
 * it open.
 */
package app.fragments

import androidx.fragment.app.FragmentActivity
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** IM kit group screens: the data-change listeners hand a change's result to their screen, which closes on success. */
@RunWith(RobolectricTestRunner::class)
class GroupMemberListenersTest {
    /**
     * commitNow attaches the fragment before the helper returns, so the listener calls act on a
     * fragment that already has its activity.
     */
    private fun <F : androidx.fragment.app.Fragment> host(fragment: F): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        }

    @Test
    fun successClosesTheScreenFailuresLeaveItOpen() {
        val follows = GroupAddFollowsFragment()
        val followsHost = host(follows)
        // Any error code serves here, so the first constant is taken; the error must not close the
        // screen.
        FollowsFragmentListener(follows).onDataError(IRongCoreEnum.CoreErrorCode.values()[0], "failed")
        FollowsFragmentListener(follows).onDataChange(false)
        assertFalse(followsHost.isFinishing)
        FollowsFragmentListener(follows).onDataChange(true)
        assertTrue(followsHost.isFinishing)

        val managers = GroupAddManagerFragment()
        val managersHost = host(managers)
        val group = ConversationIdentifier(Conversation.ConversationType.GROUP, "g1")
        // The manager listener also carries the group and the chosen user ids; a successful change
        // closes its screen the same way.
        ManagerFragmentListener(managers, group, listOf("u1")).onDataChange(true)
        assertTrue(managersHost.isFinishing)
    }
}
