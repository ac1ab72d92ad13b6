/*
 * Keeps one lazily created ATCallbackManager, a BaseManager that reports its name as
 * "ATCallBackManager". It also defines ATCallbackHolder, a RouterRegistration that wraps an
 * ATCallback and compares holders by their callbacks.
 */
package app.callback2;

import com.huawei.location.base.activity.callback.ATCallback;

public class ATCallbackManager<ATCallBackInfo> extends BaseManager {

    public static volatile ATCallbackManager instance = null;
    public static final byte[] lock = new byte[0];


    public static ATCallbackManager getInstance() {
        // The unlocked check avoids locking once the instance exists. The check repeated under the
        // lock keeps racing threads from creating two managers. Volatile lets other threads see
        // the fully built object.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ATCallbackManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getName() {
        return "ATCallBackManager";
    }

    public static class ATCallbackHolder extends RouterRegistration {

        public ATCallback callback;

        public void setCallback(ATCallback callback) {
            this.callback = callback;
        }

        public ATCallback getCallback() {
            return callback;
        }

        @Override
        public boolean equals(Object object) {
            if (object == null) {
                return false;
            } else if (object instanceof ATCallbackHolder) {
                ATCallbackHolder holder = (ATCallbackHolder) object;
                // Equal wrapped callbacks make the holders equal. Otherwise the result comes from
                // RouterRegistration's equals.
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
