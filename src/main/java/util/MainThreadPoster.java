/*
 * Queues a runnable on the main looper through one shared handler, ignoring null actions.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	public static void post(Runnable action) {
		if (action == null) {
			return;
		}
		mainHandler.post(action);
	}
}
