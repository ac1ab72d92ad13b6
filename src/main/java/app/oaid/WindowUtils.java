/*
 * Applies status bar, navigation bar, dim and dialog-size settings from a ShanYanUIConfig to an
 * Activity's window. The Activity-level entry points skip null or finishing activities and catch
 * exceptions, passing them to logUiException. For the two status-bar configs, logUiException falls
 * back to applyDefaultStatusBar. The Window-level helpers make the flag and visibility changes and
 * do not catch.
 */
package app.oaid;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public abstract class WindowUtils {
  /**
   * Sets both bar colors. On API 23 and up it then edits bit 0x2000 of the decor view's
   * visibility, clearing it when lightColor is true and setting it otherwise. This
   * read-modify-write keeps every other visibility bit intact.
   */
  public static void setBarColors(Window window, int color, boolean lightColor) {
    int sdk = Build.VERSION.SDK_INT;
    window.setStatusBarColor(color);
    window.setNavigationBarColor(color);
    if (sdk >= 23) {
      int vis = window.getDecorView().getSystemUiVisibility();
      if (lightColor) {
        vis &= 0xFFFFDFFF;
      } else {
        vis |= 0x2000;
      } 
      window.getDecorView().setSystemUiVisibility(vis);
    } 
  }
  
  /**
   * Same steps as applyStatusBar, but reads the privacy-specific hidden, light-color and color
   * values.
   */
  public static void applyPrivacyStatusBar(Window window, ShanYanUIConfig shanYanUIConfig) {
    setFullscreenFlag(window, shanYanUIConfig.isPrivacyStatusBarHidden());
    if (shanYanUIConfig.getPrivacyStatusBarColor() == -1) {
      setLightStatusBar(window, shanYanUIConfig.isPrivacyLightColor());
    } else {
      setBarColors(window, shanYanUIConfig.getPrivacyStatusBarColor(), shanYanUIConfig.isPrivacyLightColor());
    } 
    if (shanYanUIConfig.isVirtualKeyTransparent())
      makeNavigationTransparent(window); 
  }
  
  /**
   * A color of -1 selects setLightStatusBar, which makes the status bar transparent; any other
   * value goes to both bars through setBarColors. Navigation transparency is applied last, so it
   * overrides the navigation color just set.
   */
  public static void applyStatusBar(Window window, ShanYanUIConfig shanYanUIConfig) {
    setFullscreenFlag(window, shanYanUIConfig.isStatusBarHidden());
    if (shanYanUIConfig.getStatusBarColor() == -1) {
      setLightStatusBar(window, shanYanUIConfig.isLightColor());
    } else {
      setBarColors(window, shanYanUIConfig.getStatusBarColor(), shanYanUIConfig.isLightColor());
    } 
    if (shanYanUIConfig.isVirtualKeyTransparent())
      makeNavigationTransparent(window); 
  }
  
  /**
   * A dim amount of -1.0 means unset and maps to 0.6. Flag 1024 is cleared here, the same flag
   * that setFullscreenFlag adds.
   */
  public static void applyDialogDim(Window window, float dimAmount) {
    if (dimAmount != -1.0F) {
      window.setDimAmount(dimAmount);
    } else {
      window.setDimAmount(0.6F);
    } 
    window.addFlags(2);
    window.clearFlags(1024);
  }
  
  /**
   * Same as setLightStatusBar(window, false), except that it clears only flag 67108864 rather than
   * 201326592 (67108864 plus 134217728).
   */
  public static void applyDefaultStatusBar(Window window) {
    int sdk = Build.VERSION.SDK_INT;
    window.clearFlags(67108864);
    int visibility = 1024;
    if (sdk >= 23)
      visibility |= 0x2000; 
    window.getDecorView().setSystemUiVisibility(visibility);
    window.addFlags(-2147483648);
    window.setStatusBarColor(0);
  }
  
  /**
   * Always prints and logs the exception. Only the action "setSystemStatusBar with config", used
   * by the two status-bar entry points, triggers the default-bar fallback, and a failure in that
   * fallback is logged, not thrown.
   */
  public static void logUiException(Window window, Exception e, String action) {
    e.printStackTrace();
    ShanYanLogger.logWarn("ExceptionShanYanLogger", new Object[] { action + " Exception: ", e });
    if (!"setSystemStatusBar with config".equals(action))
      return; 
    try {
      applyDefaultStatusBar(window);
    } catch (Exception fallbackException) {
      ShanYanLogger.logWarn("ExceptionShanYanLogger", new Object[] { "Fallback to default config failed: ", fallbackException });
    } 
  }
  
  /**
   * Replaces the visibility rather than merging it, so bits set earlier, such as 0x200 from
   * makeNavigationTransparent, are lost. For that reason the apply methods call
   * makeNavigationTransparent after this.
   */
  public static void setLightStatusBar(Window window, boolean isLightColor) {
    int sdk = Build.VERSION.SDK_INT;
    window.clearFlags(201326592);
    int visibility = 1024;
    if (sdk >= 23 && !isLightColor)
      visibility |= 0x2000; 
    window.getDecorView().setSystemUiVisibility(visibility);
    window.addFlags(-2147483648);
    window.setStatusBarColor(0);
  }
  
  public static void setFullscreenFlag(Window window, boolean fullscreen) {
    if (fullscreen) {
      window.addFlags(1024);
    } else {
      window.clearFlags(1024);
    } 
  }
  
  /**
   * A null config gets the default status bar instead of throwing.
   */
  public static void applyPrivacyStatusBarConfig(Activity activity, ShanYanUIConfig shanYanUIConfig) {
    if (activity == null || activity.isFinishing())
      return; 
    Window window = activity.getWindow();
    try {
      if (shanYanUIConfig == null) {
        applyDefaultStatusBar(window);
        return;
      } 
      applyPrivacyStatusBar(window, shanYanUIConfig);
    } catch (Exception e) {
      logUiException(window, e, "setSystemStatusBar with config");
    } 
  }
  
  public static void applyStatusBarConfig(Activity activity, ShanYanUIConfig shanYanUIConfig) {
    if (activity == null || activity.isFinishing())
      return; 
    Window window = activity.getWindow();
    try {
      if (shanYanUIConfig == null) {
        applyDefaultStatusBar(window);
        return;
      } 
      applyStatusBar(window, shanYanUIConfig);
    } catch (Exception e) {
      logUiException(window, e, "setSystemStatusBar with config");
    } 
  }
  
  public static int getImmersiveFlags() {
    // Hide navigation, fullscreen, stable fullscreen layout, immersive and immersive sticky
    return 7942;
  }
  
  /**
   * Merges 0x200 into the current visibility instead of replacing it, so the bits set by
   * setLightStatusBar or setBarColors survive.
   */
  public static void makeNavigationTransparent(Window window) {
    window.clearFlags(134217728);
    window.setNavigationBarColor(0);
    int visibility = window.getDecorView().getSystemUiVisibility();
    visibility |= 0x200;
    window.getDecorView().setSystemUiVisibility(visibility);
  }
  
  /**
   * Replaces the whole visibility with getImmersiveFlags. On API 28 and up it also sets
   * layoutInDisplayCutoutMode to 1, which takes effect only once the attributes are written back
   * with setAttributes.
   */
  public static void hideSystemUI(Activity activity) {
    if (activity == null || activity.isFinishing())
      return; 
    Window window = activity.getWindow();
    try {
      View decorView = window.getDecorView();
      int immersiveFlags = getImmersiveFlags();
      decorView.setSystemUiVisibility(immersiveFlags);
      ShanYanLogger.logDebug("UIShanYanLogger", "setSystemUiVisibility", new Object[] { Integer.valueOf(immersiveFlags) });
      if (Build.VERSION.SDK_INT >= 28) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = 1;
        window.setAttributes(attributes);
      } 
    } catch (Exception e) {
      logUiException(window, e, "hideSystemUI");
    } 
  }
  
  /**
   * Setting visibility to 0 clears every bit, including any set by the status-bar helpers.
   */
  public static void showSystemUI(Activity activity) {
    if (activity == null || activity.isFinishing())
      return; 
    Window window = activity.getWindow();
    try {
      window.getDecorView().setSystemUiVisibility(0);
    } catch (Exception e) {
      logUiException(window, e, "showSystemUI");
    } 
  }
  
  public static void setSystemUiVisible(Activity activity, boolean visible) {
    if (visible) {
      showSystemUI(activity);
    } else {
      hideSystemUI(activity);
    } 
  }
  
  /**
   * A dim amount of -1.0 leaves the current value unchanged, whereas applyDialogDim maps it to
   * 0.6.
   */
  public static void setDialogDimAmount(Activity activity, float dimAmount) {
    if (activity == null || activity.isFinishing())
      return; 
    Window window = activity.getWindow();
    if (window != null && dimAmount != -1.0F)
      window.setDimAmount(dimAmount); 
  }
  
  /**
   * Converts the configured width and height from dp to pixels through DensityUtil and uses x
   * unchanged. When isDialogBottom is true, gravity becomes 80 and the configured y is not
   * applied. A null config throws inside the try and is only logged.
   */
  public static void configureDialogTheme(Activity dialog, ShanYanUIConfig shanYanUIConfig) {
    if (dialog == null || dialog.isFinishing())
      return; 
    Window window = dialog.getWindow();
    try {
      applyDialogDim(window, shanYanUIConfig.getDialogDimAmount());
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = app.common.DensityUtil.dp2px(dialog.getApplicationContext(), shanYanUIConfig.getDialogWidth());
      params.height = app.common.DensityUtil.dp2px(dialog.getApplicationContext(), shanYanUIConfig.getDialogHeight());
      params.x = shanYanUIConfig.getDialogX();
      if (shanYanUIConfig.isDialogBottom()) {
        params.gravity = 80;
      } else {
        params.y = shanYanUIConfig.getDialogY();
      } 
      window.setAttributes(params);
    } catch (Exception e) {
      logUiException(window, e, "configureDialogTheme");
    } 
  }
  
  /**
   * When fitting is turned off, any padding already applied is cleared once on the next global
   * layout. The listener removes itself first, so it runs only once.
   */
  public static void setFitSystemWindows(final ViewGroup rootView, boolean fitSystemWindows) {
    if (rootView == null)
      return; 
    try {
      ShanYanLogger.logDebug("UIShanYanLogger", "fitSystemWindows", new Object[] { Boolean.valueOf(fitSystemWindows) });
      if (!fitSystemWindows) {
        rootView.setFitsSystemWindows(false);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView.setPadding(0, 0, 0, 0);
                rootView.requestLayout();
              }
            });
        return;
      } 
      rootView.setFitsSystemWindows(true);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      return;
    } 
  }
  
  // Toggles FLAG_SECURE on the activity window
  public static void setTranslucentStatus(Activity activity, boolean on) {
    try {
      if (activity == null || activity.isFinishing())
        return; 
      Window window = activity.getWindow();
      if (window == null)
        return; 
      // Reads the current flags, so the window is changed only when the requested state differs
      // from the present one.
      boolean isSecure = ((window.getAttributes()).flags & 0x2000) != 0;
      if (on && !isSecure) {
        window.addFlags(8192);
        return;
      } 
      if (!on && isSecure)
        window.clearFlags(8192); 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
}
