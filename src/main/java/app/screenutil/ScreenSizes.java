/*
 * The screen size in pixels as {width, height}: the whole physical display when custom screens are
 * enabled, else the area that the app's windows get (the display metrics, without system bars).
 */
package app.screenutil;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenSizes {

    public static int[] getScreenSize(Context context, boolean useRealSize) {
        if (useRealSize) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            return new int[]{size.x, size.y};
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
