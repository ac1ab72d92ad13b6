/*
 * Reports whether the calling thread is the one running Android's main looper.
 */
package util;

import android.os.Looper;

public class ThreadUtils {
	/**
	 * Returns true if called on the main thread, else false.
	 */
	public static boolean isMainThread() {
		boolean result = Looper.getMainLooper() == Looper.myLooper();
		return result;
	}
}
