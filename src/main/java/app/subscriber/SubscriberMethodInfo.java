/*
 * Holds the name, event type, thread mode, priority and sticky flag of one subscriber method, all
 * fixed at construction.
 */
package app.subscriber;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    public final String name;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodInfo(String name, Class<?> eventType, ThreadMode threadMode,
                                int priority, boolean sticky) {
        this.name = name;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Defaults to the POSTING thread mode, priority 0 and not sticky.
     */
    public SubscriberMethodInfo(String name, Class<?> eventType) {
        this(name, eventType, ThreadMode.POSTING, 0, false);
    }

    /**
     * Keeps the given thread mode but uses priority 0 and not sticky.
     */
    public SubscriberMethodInfo(String name, Class<?> eventType, ThreadMode threadMode) {
        this(name, eventType, threadMode, 0, false);
    }
}
