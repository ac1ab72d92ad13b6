/*
 * Drives the Tasks combinators with TaskCompletionSource so the test controls when each input
 * completes. whenAll stays incomplete until every input finishes and succeeds only if all of them
 * do. On failure, its exception is an ExecutionException wrapping the original. whenAllSuccess
 * gathers the results, and await returns a finished task's value.
 */
package app.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

/** whenAll completes only after all its tasks; whenAllSuccess gathers their results. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {
    @Test
    fun whenAllCompletesAfterItsTasks() {
        val first = TaskCompletionSource<String>()
        val second = TaskCompletionSource<String>()
        val all = Tasks.whenAll(first.task, second.task)
        val results = Tasks.whenAllSuccess<String>(first.task, second.task)

        first.setResult("a")
        // With one of the two tasks done, the combined task must still be pending.
        assertFalse(all.isComplete)
        second.setResult("b")
        assertTrue(all.isComplete)
        assertTrue(all.isSuccessful)
        // The results are the two values, in the order the tasks were passed.
        assertEquals(listOf("a", "b"), results.result)
    }

    @Test
    fun whenAllFailsWhenOneTaskFails() {
        val error = IllegalStateException("boom")
        val all = Tasks.whenAll(Tasks.forResult(1), Tasks.forException<Int>(error))
        assertTrue(all.isComplete)
        assertFalse(all.isSuccessful)
        // The failure is wrapped, and the same exception object is kept as the cause.
        assertTrue(all.exception is ExecutionException)
        assertSame(error, all.exception!!.cause)
    }

    @Test
    fun awaitGivesTheResultOfACompletedTask() {
        var value: Int? = null
        // The thread is started and joined, so value is read only after await has returned.
        val thread = Thread { value = Tasks.await(Tasks.forResult(7)) }
        thread.start()
        thread.join()
        assertEquals(7, value)
    }
}
