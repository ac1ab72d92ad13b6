/*
 * Static wrappers forwarding each call to Glide's process-wide instance: installing it from an
 * instance or builder, hardware bitmaps and test-only teardown, locating disk cache directories, and getting
 * request managers for a context, view, fragment or activity. Every with method casts Glide's
 * manager to AppRequestManager.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/*******************************************************************************
 * Static shortcuts to the application's default instance of
 * {@link Glide}.
 ******************************************************************************/
public final class GlideHelper {

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide glide) {
    // Installs an already built Glide as the shared instance, unlike initWithBuilder, which hands
    // over only a builder.
    Glide.init(glide);
  }


  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initWithBuilder(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Glide builds its shared instance from this builder and context.
    Glide.init(context, builder);
  }


  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }


  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }


    @Nullable
    public static File getDefaultCacheDir(@NonNull Context context) {
        // Uses Glide's default cache directory name; the result may be null.
        return Glide.getPhotoCacheDir(context);
    }


  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    // cacheName picks the directory name instead of the default one.
    return Glide.getPhotoCacheDir(context, cacheName);
  }


  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }


    @NonNull
    public static AppRequestManager withContext(@NonNull Context context) {
        // The cast assumes Glide's configured request manager is an AppRequestManager; otherwise
        // it throws ClassCastException.
        return (AppRequestManager) Glide.with(context);
    }


    @NonNull
    public static AppRequestManager withView(@NonNull View view) {
        // Glide resolves the manager from the view's host, so requests follow that host's
        // lifecycle.
        return (AppRequestManager) Glide.with(view);
    }


    @NonNull
    public static AppRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        // Requests are tied to this androidx fragment's lifecycle.
        return (AppRequestManager) Glide.with(fragment);
    }


    @NonNull
    public static AppRequestManager withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (AppRequestManager) Glide.with(fragmentActivity);
    }


    @Deprecated
    @NonNull
    public static AppRequestManager withActivity(@NonNull Activity activity) {
        // Takes the platform Activity rather than a FragmentActivity.
        return (AppRequestManager) Glide.with(activity);
    }


    @Deprecated
    @NonNull
    public static AppRequestManager withFragment(@NonNull Fragment fragment) {
        // Takes the platform android.app.Fragment, not the androidx one used by
        // withSupportFragment.
        return (AppRequestManager) Glide.with(fragment);
    }

}
