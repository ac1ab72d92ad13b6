/*
 * The process-wide list of StringCallbacks registered to hear the SDK's log lines.
 */
package app.receiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogConfig {
    private static final LogConfig INSTANCE = new LogConfig();
    public final List<StringCallback> callbacks = new CopyOnWriteArrayList<>();

    public static LogConfig getInstance() {
        return INSTANCE;
    }

    public void addCallback(StringCallback callback) {
        callbacks.add(callback);
    }
}
