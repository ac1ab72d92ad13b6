/*
 * Defines a connectable source (RxJava 2's ConnectableFlowable) whose subclasses open a connection
 * in connect and hand the Disposable to a consumer. The take methods either connect at once or wrap
 * the source in FlowableAutoConnect with a count. The buffer methods check their arguments and wrap
 * it in FlowableRefCount. blockingGet connects directly and returns the Disposable. Wrappers pass
 * through RxJavaPlugins before they are returned.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.flowables.ConnectableFlowable;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.BackpressureKind;
import io.reactivex.annotations.BackpressureSupport;
import io.reactivex.annotations.CheckReturnValue;
import androidx.annotation.NonNull;
import io.reactivex.annotations.SchedulerSupport;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableAutoConnect;
import io.reactivex.internal.operators.flowable.FlowableRefCount;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

/**
 需要通过 connect 显式建立连接的抽象数据源。

 @param <T> 发出项的类型
 */
public abstract class ReactiveSource<T> extends ConnectableFlowable<T> {

    @NonNull
    public Flowable<T> takeFirst() {
        // Delegates to take(1), so the result is an AutoConnectSource built with count 1.
        return take(1);
    }

    @NonNull
    public Flowable<T> take(int i) {
        // The Connection goes to an empty consumer from Functions.
        return takeWithSubscriber(i, Functions.emptyConsumer());
    }

    /**
     * i 不大于 0 时立即建立连接并返回自身；
     * 否则包装为 AutoConnectSource，连接结果交给 subscriber。
     */
    @NonNull
    public Flowable<T> takeWithSubscriber(int i, @NonNull Consumer<? super Disposable> subscriber) {
        // For zero or a negative i, such as take(0), connect runs right away and this same
        // source is returned through onConnectableAssembly.
        if (i <= 0) {
            connect(subscriber);
            return RxJavaPlugins.onAssembly(this);
        }
        // For i of 1 or more no connection is made here; the count and subscriber go to
        // AutoConnectSource.
        return RxJavaPlugins.onAssembly(new FlowableAutoConnect<>(this, i, subscriber));
    }

    @SchedulerSupport(value="none")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @NonNull
    public Flowable<T> bufferAll() {
        // Uses the single-argument RefCountSource constructor, so the checks in
        // bufferWithScheduler are skipped.
        return RxJavaPlugins.onAssembly(new FlowableRefCount<>(this));
    }

    @SchedulerSupport(value="io.reactivex:computation")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @CheckReturnValue
    public final Flowable<T> bufferOnComputation(int i, long j, TimeUnit timeUnit) {
        return bufferWithScheduler(i, j, timeUnit, Schedulers.computation());
    }

    @SchedulerSupport(value="custom")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @CheckReturnValue
    public final Flowable<T> bufferOnScheduler(long j, TimeUnit timeUnit, Scheduler scheduler) {
        return bufferWithScheduler(1, j, timeUnit, scheduler);
    }

    /**
     * 校验参数后包装为 RefCountSource。
     */
    @SchedulerSupport(value="custom")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @CheckReturnValue
    public final Flowable<T> bufferWithScheduler(int i, long j, TimeUnit timeUnit, Scheduler scheduler) {
        // The checks run before construction, so a bad count, unit or scheduler fails here and not
        // inside RefCountSource.
        ObjectHelper.verifyPositive(i, "subscriberCount");
        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return RxJavaPlugins.onAssembly(new FlowableRefCount<>(this, i, j, timeUnit, scheduler));
    }

    @SchedulerSupport(value="none")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @CheckReturnValue
    public final Flowable<T> bufferCount(int i) {
        // For example, bufferCount(2) becomes bufferWithScheduler(2, 0, NANOSECONDS, immediate),
        // which has a zero timeout.
        return bufferWithScheduler(i, 0, TimeUnit.NANOSECONDS, Schedulers.trampoline());
    }

    @SchedulerSupport(value="io.reactivex:computation")
    @BackpressureSupport(BackpressureKind.PASS_THROUGH)
    @CheckReturnValue
    public final Flowable<T> bufferTimed(long j, TimeUnit timeUnit) {
        return bufferWithScheduler(1, j, timeUnit, Schedulers.computation());
    }

    /**
     * 立即建立连接并返回得到的连接。
     *
     * @return 连接
     */
    public final Disposable blockingGet() {
        // connect must set the holder's connection before it returns, because the
        // connection is read right after.
        ConnectConsumer subscriber = new ConnectConsumer();
        connect(subscriber);
        return subscriber.disposable;
    }

    /**
     * Implementations must pass the Connection to subscriber, which take(0) and blockingGet rely
     * on.
     */
    public abstract void connect(@NonNull Consumer<? super Disposable> subscriber);
}
