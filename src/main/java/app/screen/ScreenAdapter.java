/*
 * Reads the design-draft size from manifest meta-data and the device screen size, and stores both
 * on a shared ScreenAdapter instance that other code reads through the getters. initScreenSize
 * drives the flow: it reads the manifest first, then asks ScreenSizes for the screen size using
 * the customScreenEnabled flag. For that reason enableCustomScreen has an effect only if it runs
 * before initScreenSize. checkDesignSize can be called afterwards to throw when the design sizes
 * were never set.
 */
package app.screen;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.screenutil.ScreenLog;
import app.screenutil.ScreenSizes;

/**
 * 屏幕适配方案：
 * <p/>
 * 在AndroidManifest.xml 中设置总设计稿的宽高：
 * <pre>{@code
 *
 * <application>
 *
 *     <meta-data android:name="design_width" android:value="..."/>
 *     <meta-data android:name="design_height" android:value="..."/>
 *
 * </application>
 *
 * }
 * </pre>
 */
public class ScreenAdapter {

    public static final String DESIGN_WIDTH_KEY = "design_width";
    public static final String DESIGN_HEIGHT_KEY = "design_height";

    /**
     * Public and non-final, so the singleton can be replaced from outside; getInstance just
     * returns whatever is stored here.
     */
    public static ScreenAdapter INSTANCE = new ScreenAdapter();

    public static ScreenAdapter getInstance() {

        return INSTANCE;
    }

    /**
     * 总设计稿的尺寸
     */
    public int designWidth;
    public int designHeight;

    public boolean customScreenEnabled;

    public int screenWidth;
    public int screenHeight;

    public int getDesignHeight() {

        return designHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getScreenHeight() {


        return screenHeight;
    }

    public int getScreenWidth() {

        return screenWidth;
    }

    public void initScreenSize(Context application) {

        //必须先读取总设计稿尺寸
        readManifestDesignSize(application);

        // The array is read as [0] for width and [1] for height.
        int[] result = ScreenSizes.getScreenSize(application, customScreenEnabled);
        screenWidth = result[0];
        screenHeight = result[1];

        ScreenLog.log(" screenWidth =" + screenWidth + " ," + "screenHeight = " + screenHeight);
    }

    public final void readManifestDesignSize(Context application) {

        PackageManager packageManager = application.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // If the application has no meta-data bundle, both design sizes keep their previous
            // values, which are 0 on a fresh instance, and checkDesignSize then rejects them.
            if (applicationInfo != null && applicationInfo.metaData != null) {
                designWidth = applicationInfo.metaData.getInt(DESIGN_WIDTH_KEY);
                designHeight = applicationInfo.metaData.getInt(DESIGN_HEIGHT_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("you must set " + DESIGN_WIDTH_KEY + " and " + DESIGN_HEIGHT_KEY + "  in your manifest file.", e);
        }

        ScreenLog.log(" designWidth =" + designWidth + " , designHeight = " + designHeight);

    }

    /**
     * 允许用户自定义屏幕
     */
    public ScreenAdapter enableCustomScreen() {

        this.customScreenEnabled = true;
        return this;
    }

    public void checkDesignSize() {

        // Both sizes must be positive; a width of 1080 with a height of 0 still throws.
        if (designHeight <= 0 || designWidth <= 0) {

            throw new RuntimeException("you must set " + DESIGN_WIDTH_KEY + " and " + DESIGN_HEIGHT_KEY + "  in your manifest file.");
        }
    }

}
