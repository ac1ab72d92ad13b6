/*
 * Checks that ActivityRecognitionManager is one shared instance, and that activity and transition
 * callbacks registered through it show up in the callback sets of ActivityRecognitionImpl and are
 * gone again once removed.
 */
package location.activity

import com.huawei.location.base.activity.callback.ARCallback
import com.huawei.location.base.activity.callback.ATCallback
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.hms.location.entity.activity.ActivityTransitionRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one ActivityRecognitionManager hands activity and transition requests, and their removal, to the recognition service. */
@RunWith(RobolectricTestRunner::class)
class ActivityRecognitionManagerTest {
    @Test
    fun requestsAndRemovalsReachTheService() {
        // The cast to the concrete class is needed to call the request and remove methods
        // directly.
        val manager = ActivityRecognitionManager.getInstance() as ActivityRecognitionManager
        // A second getInstance call must return the same object.
        assertSame(manager, ActivityRecognitionManager.getInstance())
        // The callback sets of this shared service object are what the assertions below read.
        val service = ActivityRecognitionImpl.getInstance()
        val activity = ARCallback { }
        val transition = object : ATCallback {}
        manager.requestActivityUpdates(1000L, activity, ClientInfo())
        manager.requestActivityTransitionUpdates("pkg", ActivityTransitionRequest(), transition, ClientInfo())
        assertTrue(activity in service.activityCallbacks && transition in service.transitionCallbacks)
        manager.removeActivityUpdates(activity, ClientInfo())
        manager.removeActivityTransitionUpdates("pkg", transition, ClientInfo())
        // Both callbacks have to be gone, because either one remaining fails the check.
        assertFalse(activity in service.activityCallbacks || transition in service.transitionCallbacks)
    }
}
