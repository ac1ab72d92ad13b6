/*
 * Keeps one lazily created ARCallbackManager, a BaseManager that reports its name as
 * "ARCallbackManager". It also defines ARCallbackHolder, a RouterRegistration that wraps an
 * ARCallback and compares holders by their callbacks.
 */
package app.callback2;

import com.huawei.location.base.activity.callback.ARCallback;

public class ARCallbackManager<ARCallBackInfo> extends BaseManager {

    public static volatile ARCallbackManager instance = null;
    public static final byte[] lock = new byte[0];


    public static ARCallbackManager getInstance(){
        // The unlocked check skips locking after creation. The second check inside the lock stops
        // two threads that both saw null from each building an instance. Volatile publishes the
        // finished object.
        if (instance == null){
            synchronized (lock){
                if(instance == null){
                    instance = new ARCallbackManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getName() {
        return "ARCallbackManager";
    }

    public static class ARCallbackHolder extends RouterRegistration {

        public ARCallback callback;

        public void setCallback(ARCallback callback) {
            this.callback = callback;
        }

        public ARCallback getCallback() {
            return callback;
        }

        @Override
        public boolean equals(Object object) {
            if (object == null) {
                return false;
            } else if (object instanceof ARCallbackHolder) {
                ARCallbackHolder holder = (ARCallbackHolder) object;
                // A match of wrapped callbacks decides equality. Otherwise RouterRegistration's
                // equals still gets to compare.
                if (callback.equals(holder.callback)) {
                    return true;
                }
            }
            return super.equals(object);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

    }

}
