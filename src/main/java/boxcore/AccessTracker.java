/*
 * Sees every accessor call of a box and parses the box's pending content before the first one,
 * so that boxes read lazily show their parsed values.
 */
package boxcore;

import report.ReportItem;

public final class AccessTracker {
    private static final AccessTracker INSTANCE = new AccessTracker();

    public static AccessTracker getInstance() {
        return INSTANCE;
    }

    public void track(ReportItem item) {
        if (item.target instanceof BaseBox) {
            ((BaseBox) item.target).parseDetails();
        }
    }
}
