/*
 * Turns a fixed array of method descriptions into subscriber method objects for one subscriber
 * class. Each call to getSubscriberMethods builds a new array by passing every description's
 * fields to the inherited createSubscriberMethod.
 */
package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.AbstractSubscriberInfo;

/**
 * Creates {@link SubscriberMethod} objects on demand from the given method infos.
 */
public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    public final SubscriberMethodInfo[] subscriberMethodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
                                SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // The result keeps the order and length of subscriberMethodInfos, and an empty array
        // yields an empty result.
        int length = subscriberMethodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            methods[i] = createSubscriberMethod(info.name, info.eventType, info.threadMode,
                    info.priority, info.sticky);
        }
        return methods;
    }
}
