/*
 * Hooks that BrinoLix calls with the failed Message after a launch, resume, pause or stop
 * message throws.
 */
package app.brinolix;

import android.os.Message;

public interface ActivityMessageCallback {
     void onLaunchFailed(Message msg);
     void onResumeFailed(Message msg);
     void onPauseFailed(Message msg);
     void onStopFailed(Message msg);
}
