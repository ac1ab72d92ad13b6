/*
 * Tracks how long the network and the push channel stay up, reports those totals as a stat event,
 * and records connection errors and per-UID traffic. Each timer is a start timestamp (0 when
 * closed) plus an accumulated duration in milliseconds on the elapsedRealtime clock. The
 * connection callbacks drive updateDurations, which folds open intervals into the totals, may call
 * reportStats, and reopens the intervals while connected. reportStats sends the totals and then
 * restarts both timers from now, and the public methods that touch the timers are synchronized on
 * this object.
 */
package app.device;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import logging.AppLog;

public class ConnectionStats implements ConnectionListener {
    public Exception lastException; // 最后异常
    public Connection connection;
    public int errorCode;

    public long netConnectedTime = 0;
    public long netDuration = 0;
    public long channelConnectedTime = 0;
    public long channelDuration = 0;
    public long lastTxBytes;
    public long lastRxBytes;

    public XMPushService service;

    public String connectionPoint;

    /**
     * The connection point starts empty, so the first updateDurations call counts as a point
     * change once more than 30 s of network time has built up.
     */
    public ConnectionStats(final XMPushService service) {
        this.service = service;
        this.connectionPoint = "";

        resetTimers();

        // Byte counters are a baseline for the per-disconnect traffic delta logged in
        // onDisconnected, and -1 marks that reading them failed.
        int uid = Process.myUid();
        try {
            this.lastRxBytes = TrafficStats.getUidRxBytes(uid);
            this.lastTxBytes = TrafficStats.getUidTxBytes(uid);
        } catch (Exception e) {
            AppLog.info("Failed to obtain traffic data during initialization: " + e);
            this.lastRxBytes = -1;
            this.lastTxBytes = -1;
        }
    }

    /**
     * Drops both totals and reopens each interval at now only if the network is available or
     * service.c_4() is true, otherwise leaving it closed at 0.
     */
    private void resetTimers() {
        netDuration = 0;
        channelDuration = 0;

        netConnectedTime = channelConnectedTime = 0;

        long currentTime = SystemClock.elapsedRealtime();
        if (NetworkUtils.isNetworkAvailable(service)) {
            netConnectedTime = currentTime;
        }
        if (this.service.c_4()) {
            channelConnectedTime = currentTime;
        }
    }

    public Exception getLastException() {
        return lastException;
    }

    /**
     * 更新持续时间
     */
    public synchronized void updateDurations() {
        if (this.service == null) {
            return;
        }

        String point = NetworkUtils.getConnectionPoint(this.service);
        boolean isConnected = NetworkUtils.isConnected(this.service);
        long currentTime = SystemClock.elapsedRealtime();

        if (this.netConnectedTime > 0) {
            netDuration += currentTime - this.netConnectedTime;
            this.netConnectedTime = 0;
        }
        if (this.channelConnectedTime != 0) {
            channelDuration += currentTime - this.channelConnectedTime;
            this.channelConnectedTime = 0;
        }

        if (isConnected) {
            // Report once the connection point changed after more than 30 s, or after 90 min in any case
            if ((!TextUtils.equals(this.connectionPoint, point) && netDuration > 30 * 1000)
                    || netDuration > 90 * 60 * 1000) {
                reportStats();
            }
            this.connectionPoint = point;
            // reportStats may already have reopened the net interval at the same now through
            // resetTimers, so it is only set while still closed.
            if (this.netConnectedTime == 0) {
                this.netConnectedTime = currentTime;
            }
            if (this.service.c_4()) {
                this.channelConnectedTime = currentTime;
            }
        }
    }

    /**
     * Durations are sent as whole seconds truncated to int, so a netDuration of 5,400,500 becomes
     * 5400, and the event time is wall-clock epoch seconds.
     */
    public final synchronized void reportStats() {
        AppLog.debug("stat connpt = " + this.connectionPoint + " netDuration = " + this.netDuration
                + " ChannelDuration = " + this.channelDuration
                + " channelConnectedTime = " + this.channelConnectedTime);

        StatsEvent statsEvent = new StatsEvent();
        statsEvent.channelId = 0;
        statsEvent.setType(StatKey.CHANNEL_ONLINE_RATE.getCode());
        statsEvent.setConnectionPoint(this.connectionPoint);
        statsEvent.setTime((int) (System.currentTimeMillis() / 1000));
        statsEvent.setValue((int) (netDuration / 1000));
        statsEvent.setSubValue((int) (channelDuration / 1000));
        StatsManager2.getInstance().addEvent(statsEvent);

        // Resetting after the event is added keeps the reported time from being counted again in
        // the next report.
        resetTimers();
    }

    @Override
    public void onConnected(Connection connection) {
        // Clearing the error state lets the next onDisconnected record its cause again.
        this.errorCode = 0;
        this.lastException = null;
        this.connection = connection;
        this.connectionPoint = NetworkUtils.getConnectionPoint(this.service);

        StatsReporter.reportCount(0, StatKey.CONN_SUCCESS.getCode());
    }

    @Override
    public void onStreamReady(Connection connection) {
        updateDurations();
        // Overrides any start that updateDurations reopened, so channel time counts from stream
        // readiness.
        this.channelConnectedTime = SystemClock.elapsedRealtime();

        StatsReporter.reportConnection(0, StatKey.CONN_SUCCESS.getCode(), connection.getHost(), connection.getAddress());
    }

    @Override
    public void onDisconnected(Connection connection, int disconnectErrorCode, Exception disconnectException) {
        // Only the first error after onConnected is kept and reported, and later disconnects do
        // not overwrite it.
        if (this.errorCode == 0 && this.lastException == null) {
            this.errorCode = disconnectErrorCode;
            this.lastException = disconnectException;

            StatsReporter.reportException(connection.getHost(), disconnectException);
        }

        // For code 22 the open channel interval is credited up to the connection's last active
        // time plus half the ping interval, with negatives clamped to 0. With a start of 100,000,
        // last activity at 160,000 and a ping interval of 300,000, it adds 150,000 plus 60,000. It
        // then closes the interval so updateDurations does not count it again.
        if (disconnectErrorCode == 22 && this.channelConnectedTime != 0) {
            long duration = connection.getLastActiveTime() - this.channelConnectedTime;
            if (duration < 0) {
                duration = 0;
            }

            this.channelDuration += ConnectionConfig.getPingInterval() / 2;
            this.channelDuration += duration;
            this.channelConnectedTime = 0;
        }
        updateDurations();

        int uid = Process.myUid();
        long currentRx = 0;
        long currentTx = 0;
        try {
            currentRx = TrafficStats.getUidRxBytes(uid);
            currentTx = TrafficStats.getUidTxBytes(uid);
        } catch (Exception e) {
            AppLog.info("Failed to obtain traffic data: " + e);
            currentRx = -1;
            currentTx = -1;
        }
        // Logs bytes moved since the previous baseline, then makes the current reading the new
        // baseline.
        AppLog.debug("Stats rx=" + (currentRx - this.lastRxBytes) + ", tx=" + (currentTx - this.lastTxBytes));
        this.lastRxBytes = currentRx;
        this.lastTxBytes = currentTx;
    }

    @Override
    public void onConnectionFailed(Connection connection, Exception failException) {
        // The reported network type is 1 when NetworkUtils reports a connection and 0 otherwise.
        int networkType = NetworkUtils.isConnected(service) ? 1 : 0;
        StatsReporter.reportFailure(0, StatKey.CHANNEL_CON_FAIL.getCode(), 1, connection.getHost(), networkType);

        updateDurations();
    }
}
