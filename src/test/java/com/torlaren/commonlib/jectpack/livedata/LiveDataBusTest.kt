package com.torlaren.commonlib.jectpack.livedata

import app.livebus.events.FaceEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The event bus: whatever is posted under a key reaches the observers of that key, and only them. */
@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    @Test
    fun anEventReachesTheObserversOfItsKeyOnly() {
        val cancelled = mutableListOf<String>()
        val other = mutableListOf<String>()
        LiveDataBus.with<String>("faceCancel").observeForever { cancelled += it }
        LiveDataBus.with<String>("messageTop").observeForever { other += it }
        // A value that an earlier test left on a key reaches a new observer at once.
        cancelled.clear()
        other.clear()

        FaceEvents.INSTANCE.faceCancel.value = "cancel"

        assertEquals(listOf("cancel"), cancelled)
        assertEquals(emptyList<String>(), other)
        assertSame(FaceEvents.INSTANCE.faceCancel, LiveDataBus.with<String>("faceCancel"))
    }
}
