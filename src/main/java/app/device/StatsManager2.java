/*
 * Collects the push connection's statistics until they are uploaded.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

public class StatsManager2 {
    private static final StatsManager2 INSTANCE = new StatsManager2();

    public final List<StatsEvent> events = new ArrayList<>();

    public static StatsManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void addEvent(StatsEvent event) {
        events.add(event);
    }
}
