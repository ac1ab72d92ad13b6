/*
 * Tests ReactiveSource through Shared, a minimal subclass backed by publish() of a
 * PublishProcessor, so the processor having subscribers shows the source is connected. take(n)
 * must wait for n subscribers before connecting, and n of 0 connects at once. blockingGet connects
 * and returns the connection handle. bufferAll stays connected only while a subscriber remains,
 * and the computation-scheduler buffer rejects a count of 0.
 */
package app.reactive

import io.reactivex.disposables.Disposable
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import io.reactivex.subscribers.TestSubscriber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.reactivestreams.Subscriber
import java.util.concurrent.TimeUnit

/** The connectable source: take connects after enough subscribers, bufferAll connects while any is subscribed. */
class ReactiveSourceTest {

    /** A source that shares one upstream subscription while connected, as a publish does. */
    private class Shared<T>(private val inner: ConnectableFlowable<T>) : ReactiveSource<T>() {
        /**
         * Both overrides delegate, so connect and subscribe reach the same published flowable.
         */
        override fun connect(subscriber: Consumer<in Disposable>) = inner.connect(subscriber)
        override fun subscribeActual(s: Subscriber<in T>) = inner.subscribe(s)
    }

    @Test
    fun takeConnectsOnceItsSubscribersHaveCome() {
        val upstream = PublishProcessor.create<Int>()
        val source = Shared(upstream.publish()).take(2)
        val first = source.test()
        // With one subscriber of two, nothing is connected yet.
        assertFalse(upstream.hasSubscribers())
        val second = source.test()
        // The second subscriber triggers the connect. Both receive 7 because they joined before it
        // was sent.
        assertTrue(upstream.hasSubscribers())
        upstream.onNext(7)
        first.assertValues(7)
        second.assertValues(7)
    }

    @Test
    fun takeOfZeroConnectsAtOnceAndBlockingGetHandsTheConnection() {
        val upstream = PublishProcessor.create<Int>()
        val shared = Shared(upstream.publish())
        // take(0) connects and returns the very same source, not a wrapper.
        assertSame(shared, shared.take(0))
        assertTrue(upstream.hasSubscribers())
        val other = PublishProcessor.create<Int>()
        val connection = Shared(other.publish()).blockingGet()
        assertTrue(other.hasSubscribers())
        // Disposing the handle that blockingGet returned disconnects the upstream.
        connection.dispose()
        assertFalse(other.hasSubscribers())
    }

    @Test
    fun bufferAllConnectsWhileAnyoneIsSubscribed() {
        val upstream = PublishProcessor.create<Int>()
        val source = Shared(upstream.publish()).bufferAll()
        val first: TestSubscriber<Int> = source.test()
        assertTrue(upstream.hasSubscribers())
        upstream.onNext(1)
        first.assertValues(1)
        // Cancelling the only subscriber drops the connection.
        first.cancel()
        assertFalse(upstream.hasSubscribers())
    }

    @Test(expected = IllegalArgumentException::class)
    fun bufferWithSchedulerRefusesANonPositiveCount() {
        // A count of 0 must be refused when the call is made, before anything subscribes.
        Shared(PublishProcessor.create<Int>().publish()).bufferOnComputation(0, 1, TimeUnit.SECONDS)
    }
}
