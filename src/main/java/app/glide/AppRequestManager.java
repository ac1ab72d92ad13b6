/*
 * Extends the library's RequestManager so that every builder it hands out is an AppRequestBuilder
 * and every default option set it stores is an AppRequestOptions. OooOO0o is the only place that
 * constructs a builder directly, passing the inherited glide and context fields together with this
 * manager. The typed entry points delegate to the superclass and cast the result, which succeeds
 * only when the superclass creates its builders through that overridable factory. The listener and
 * option setters also return this manager's own type, so calls can be chained.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import o0000.OooOOOO_2;
import o0000.o00O0O_2;

import o0000oO.OooOo00_2;
import o0000oO.OooOo_2;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends RequestManager {
    /**
     * lifecycle and treeNode go straight to the superclass; this class stores no fields of its
     * own.
     */
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull OooOOOO_2 lifecycle, @NonNull o00O0O_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Plain options are wrapped so the stored options are always AppRequestOptions.
    @Override
    public void OoooO0(@NonNull OooOo_2 requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.OoooO0(requestOptions);
        } else {
            // Passes the caller's options to OooOO0o of a fresh AppRequestOptions and hands the
            // returned object to super, so the superclass never receives a plain options instance.
            super.OoooO0(new AppRequestOptions().OooOO0o(requestOptions));
        }
    }

    @Override
    @NonNull
    public AppRequestManager OooO0oo(OooOo00_2<Object> listener) {
        return (AppRequestManager) super.OooO0oo(listener);
    }

    /**
     * It is synchronized, so it holds this manager's monitor, as Oooo and OooOOoo do.
     */
    @Override
    @NonNull
    public synchronized AppRequestManager OooOO0(@NonNull OooOo_2 options) {
        return (AppRequestManager) super.OooOO0(options);
    }

    @Override
    @NonNull
    public synchronized AppRequestManager Oooo(@NonNull OooOo_2 options) {
        return (AppRequestManager) super.Oooo(options);
    }

    @Override
    @NonNull
    public synchronized AppRequestManager OooOOoo() {
        return (AppRequestManager) super.OooOOoo();
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> OooOO0o(@NonNull Class<ResourceType> resourceClass) {
        // Builds the builder directly instead of delegating, which gives every builder from this
        // manager the AppRequestBuilder type that the casts in the methods below depend on.
        return new AppRequestBuilder<>(o00O0Ooo, this, resourceClass, o00O0o00);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Bitmap> OooOOO0() {
        return (AppRequestBuilder<Bitmap>) super.OooOOO0();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooOOO() {
        return (AppRequestBuilder<Drawable>) super.OooOOO();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<File> OooOOOO() {
        return (AppRequestBuilder<File>) super.OooOOOO();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<GifDrawable> OooOOOo() {
        return (AppRequestBuilder<GifDrawable>) super.OooOOOo();
    }

    /**
     * Returns a File-typed builder for the given nullable model, whereas OooOo0O takes no model.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<File> OooOo0(@Nullable Object model) {
        return (AppRequestBuilder<File>) super.OooOo0(model);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<File> OooOo0O() {
        return (AppRequestBuilder<File>) super.OooOo0O();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0o0(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.OooO0o0(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0o(@Nullable Bitmap b) {
        return (AppRequestBuilder<Drawable>) super.OooO0o(b);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0O0(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.OooO0O0(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0Oo(@Nullable File file) {
        return (AppRequestBuilder<Drawable>) super.OooO0Oo(file);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooOO0O(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.OooOO0O(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public AppRequestBuilder<Drawable> OooO00o(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.OooO00o(url);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0OO(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.OooO0OO(model);
    }

    /**
     * This catch-all overload receives only arguments whose static type matches none of the
     * specific model overloads.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO0oO(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.OooO0oO(model);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> OooO(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.OooO(resourceId);
    }

}
