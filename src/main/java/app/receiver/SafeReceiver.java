/*
 * Passes each broadcast intent to handleIntent, either inline or on a worker thread that is
 * started when needed and stops itself once it goes idle. onReceive creates the thread and handler
 * if either is missing and posts the intent as MSG_DISPATCH. ReceiverHandler then calls
 * handleIntent and reschedules MSG_STOP.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * Receiver that hands incoming intents to a dedicated handler thread instead of
 * processing them inside {@link BroadcastReceiver#onReceive}.
 * <p>
 * {@link BroadcastReceiver#onReceive} is final here; override {@link SafeReceiver#handleIntent} instead.
 */
public abstract class SafeReceiver extends BroadcastReceiver {
    /**
     * Message codes for ReceiverHandler: MSG_STOP quits the looper, and MSG_DISPATCH carries an
     * Intent in obj.
     */
    public static final int MSG_STOP = 101, MSG_DISPATCH = 102;
    public static final String THREAD_NAME = "Loc-Safe-Receiver";
    public static final int DEFAULT_DELAY = 0;

    /**
     * These fields are volatile because onReceive reads them on the receiving thread while
     * MSG_STOP clears looper on the worker thread.
     */
    public volatile Looper looper;
    public volatile ReceiverHandler handler;

    /**
     * Returning false makes onReceive call handleIntent directly on the thread that delivered the
     * broadcast.
     */
    public boolean shouldDispatchAsync() {
        return true;
    }

    public String getThreadName() {
        return THREAD_NAME;
    }

    /**
     * Number of milliseconds the worker stays alive after the last dispatched intent; any value of
     * zero or less is treated as 0.
     */
    public int getDelay() {
        return DEFAULT_DELAY;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (shouldDispatchAsync()) {
            // Once MSG_STOP has cleared looper, the next broadcast starts a new thread and handler
            // here.
            synchronized (this) {
                if (looper == null || handler == null) {
                    // A null or empty name from getThreadName falls back to THREAD_NAME.
                    HandlerThread thread = new HandlerThread(!TextUtils.isEmpty(getThreadName()) ? getThreadName() : THREAD_NAME);
                    thread.start();
                    looper = thread.getLooper();
                    handler = new ReceiverHandler(looper);
                }
                Message message = handler.obtainMessage();
                message.what = MSG_DISPATCH;
                message.obj = intent;
                handler.sendMessage(message);
            }
        } else {
            handleIntent(intent);
        }
    }

    public abstract void handleIntent(Intent intent);

    public final class ReceiverHandler extends Handler {
        public ReceiverHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISPATCH:
                    handleIntent((Intent) msg.obj);
                    // stop the worker thread once no further intent arrives within the delay
                    removeMessages(MSG_STOP);
                    // With a delay of 0, the stop is queued behind any dispatch already waiting,
                    // and that dispatch removes and reposts it. The thread therefore quits only
                    // after the queue drains.
                    sendEmptyMessageDelayed(MSG_STOP, getDelay() > 0 ? getDelay() : 0);
                    break;
                case MSG_STOP:
                    synchronized (SafeReceiver.this) {
                        if (looper != null) {
                            // quitSafely lets messages that are already due finish before the
                            // looper exits.
                            looper.quitSafely();
                            looper = null;
                        }
                    }
                    break;
            }
        }
    }
}
