/*
 * Defines a connectable source whose subclasses open a connection in subscribeActual and hand the
 * Connection to a consumer. The take methods either connect at once or wrap the source in
 * AutoConnectSource with a count. The buffer methods check their arguments and wrap it in
 * RefCountSource. blockingGet connects directly and returns the Connection. Wrappers pass through
 * Plugins before they are returned.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import core.Scheduler;
import core.Source;

import connections.Connection;

import annotations.BackpressureSupport;
import annotations.CheckReturnValue;
import androidx.annotation.NonNull;
import annotations.SchedulerSupport;

import helpers.Checks;
import helpers.Functions;

import operators.AutoConnectSource;
import operators.RefCountSource;

import plugins.Plugins;

import consumers.ConnectionHolder;

import functions.Consumer;

import schedulers.Schedulers;

/**
 需要通过 subscribeActual 显式建立连接的抽象数据源。

 @param <T> 发出项的类型
 */
public abstract class ReactiveSource<T> extends Source<T> {

    @NonNull
    public Source<T> takeFirst() {
        // Delegates to take(1), so the result is an AutoConnectSource built with count 1.
        return take(1);
    }

    @NonNull
    public Source<T> take(int i) {
        // The Connection goes to an empty consumer from Functions.
        return takeWithSubscriber(i, Functions.emptyConsumer());
    }

    /**
     * i 不大于 0 时立即建立连接并返回自身；
     * 否则包装为 AutoConnectSource，连接结果交给 subscriber。
     */
    @NonNull
    public Source<T> takeWithSubscriber(int i, @NonNull Consumer<? super Connection> subscriber) {
        // For zero or a negative i, such as take(0), subscribeActual runs right away and this same
        // source is returned through onConnectableAssembly.
        if (i <= 0) {
            subscribeActual(subscriber);
            return Plugins.onConnectableAssembly(this);
        }
        // For i of 1 or more no connection is made here; the count and subscriber go to
        // AutoConnectSource.
        return Plugins.onAssembly(new AutoConnectSource<>(this, i, subscriber));
    }

    @SchedulerSupport(value="none")
    @BackpressureSupport
    @NonNull
    public Source<T> bufferAll() {
        // Uses the single-argument RefCountSource constructor, so the checks in
        // bufferWithScheduler are skipped.
        return Plugins.onAssembly(new RefCountSource<>(this));
    }

    @SchedulerSupport(value="io.reactivex:computation")
    @BackpressureSupport
    @CheckReturnValue
    public final Source<T> bufferOnComputation(int i, long j, TimeUnit timeUnit) {
        return bufferWithScheduler(i, j, timeUnit, Schedulers.computation());
    }

    @SchedulerSupport(value="custom")
    @BackpressureSupport
    @CheckReturnValue
    public final Source<T> bufferOnScheduler(long j, TimeUnit timeUnit, Scheduler scheduler) {
        return bufferWithScheduler(1, j, timeUnit, scheduler);
    }

    /**
     * 校验参数后包装为 RefCountSource。
     */
    @SchedulerSupport(value="custom")
    @BackpressureSupport
    @CheckReturnValue
    public final Source<T> bufferWithScheduler(int i, long j, TimeUnit timeUnit, Scheduler scheduler) {
        // The checks run before construction, so a bad count, unit or scheduler fails here and not
        // inside RefCountSource.
        Checks.verifyPositive(i, "subscriberCount");
        Checks.requireNonNull(timeUnit, "unit is null");
        Checks.requireNonNull(scheduler, "scheduler is null");
        return Plugins.onAssembly(new RefCountSource<>(this, i, j, timeUnit, scheduler));
    }

    @SchedulerSupport(value="none")
    @BackpressureSupport
    @CheckReturnValue
    public final Source<T> bufferCount(int i) {
        // For example, bufferCount(2) becomes bufferWithScheduler(2, 0, NANOSECONDS, immediate),
        // which has a zero timeout.
        return bufferWithScheduler(i, 0, TimeUnit.NANOSECONDS, Schedulers.immediate());
    }

    @SchedulerSupport(value="io.reactivex:computation")
    @BackpressureSupport
    @CheckReturnValue
    public final Source<T> bufferTimed(long j, TimeUnit timeUnit) {
        return bufferWithScheduler(1, j, timeUnit, Schedulers.computation());
    }

    /**
     * 立即建立连接并返回得到的连接。
     *
     * @return 连接
     */
    public final Connection blockingGet() {
        // subscribeActual must set the holder's connection before it returns, because the
        // connection is read right after.
        ConnectionHolder subscriber = new ConnectionHolder();
        subscribeActual(subscriber);
        return subscriber.connection;
    }

    /**
     * Implementations must pass the Connection to subscriber, which take(0) and blockingGet rely
     * on.
     */
    public abstract void subscribeActual(@NonNull Consumer<? super Connection> subscriber);
}
