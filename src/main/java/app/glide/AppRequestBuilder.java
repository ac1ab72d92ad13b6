/*
 * Subclasses the library's RequestBuilder so that each chained option or model call returns
 * AppRequestBuilder instead of the base type, which lets callers keep chaining calls on the
 * subclass type. Every override calls the same method on the superclass and casts what comes back,
 * without adding any behaviour of its own. The one exception is o0000oO0, which builds a new
 * File-typed builder from this one and applies the shared RequestBuilder.o00OoOOO options to it.
 * The casts work only when the superclass returns this object or another object whose runtime
 * class is AppRequestBuilder.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

import o00000OO.o00Oo0_2;

import o0000oO.OooOo00_2;

import o0O0O00.OooOOOO_2;

/**
 * Request builder whose chained calls return this type instead of the base builder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Builds a builder for transcodeClass from an existing builder; o0000oO0 uses it to switch the
     * result type to File, starting from this builder.
     */
    public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * AppRequestManager.OooOO0o calls this constructor with the inherited glide and context fields
     * and with the manager itself.
     */
    public AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Takes a nullable Integer that is annotated as both a drawable and a raw resource id; the
     * override only narrows the return type.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The cast is unchecked: TranscodeType is erased, so at runtime only the raw class
        // AppRequestBuilder is checked, and a wrong type argument would surface later as a
        // ClassCastException wherever the result is used.
        return (AppRequestBuilder<TranscodeType>) super.OooO(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000Oo00(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.o000Oo00(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0Oo(@Nullable File model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0Oo(model);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOO0O(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.OooOO0O(string);
    }

    /**
     * Accepts any option set of type o0000oO.OooO0o_2; o0000oO0 below uses this same method to
     * apply RequestBuilder.o00OoOOO to the File builder it creates.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOO0o(@NonNull o0000oO.OooO0o_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.OooOO0o(options);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOO() {
        return (AppRequestBuilder<TranscodeType>) super.OooOOO();
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOO0() {
        return (AppRequestBuilder<TranscodeType>) super.OooOOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOOO() {
        return (AppRequestBuilder<TranscodeType>) super.OooOOOO();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOOo() {
        return (AppRequestBuilder<TranscodeType>) super.OooOOOo();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOo(@NonNull Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.OooOOo(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOOoo() {
        return (AppRequestBuilder<TranscodeType>) super.OooOOoo();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOo(@NonNull Bitmap.CompressFormat compressFormat) {
        return (AppRequestBuilder<TranscodeType>) super.OooOo(compressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOo0() {
        return (AppRequestBuilder<TranscodeType>) super.OooOo0();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOo0O() {
        return (AppRequestBuilder<TranscodeType>) super.OooOo0O();
    }

    /**
     * This overload and OooOo00 below take different strategy types, and the static type of the
     * argument decides which one runs.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOo0o(@NonNull o00Oo0_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.OooOo0o(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOo00(@NonNull OooOOOO_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.OooOo00(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOoO(@DrawableRes int quality) {
        return (AppRequestBuilder<TranscodeType>) super.OooOoO(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOoO0(@IntRange(from = 0, to = 100) int quality) {
        return (AppRequestBuilder<TranscodeType>) super.OooOoO0(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOoOO(@Nullable Drawable toClone) {
        return (AppRequestBuilder<TranscodeType>) super.OooOoOO(toClone);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOoo(@Nullable Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.OooOoo(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOoo0(@DrawableRes int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.OooOoo0(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOooO() {
        return (AppRequestBuilder<TranscodeType>) super.OooOooO();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooOooo(@NonNull o0OO00O.OooO0O0_2 format) {
        return (AppRequestBuilder<TranscodeType>) super.OooOooo(format);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> Oooo000(@IntRange(from = 0) long value) {
        return (AppRequestBuilder<TranscodeType>) super.Oooo000(value);
    }

    /**
     * o000Oo0 below has the same parameter type; the two stay separate methods and each delegates
     * only to its own super method.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000O(@Nullable OooOo00_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.o0000O(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000Oo0(@Nullable OooOo00_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.o000Oo0(requestListener);
    }

    /**
     * Thumbnail builders come in three forms: a single builder here, a List at o000Oo0o, and
     * varargs at o000Oo.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000Oo0O(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.o000Oo0O(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000Oo0o(@Nullable List<RequestBuilder<TranscodeType>> builders) {
        return (AppRequestBuilder<TranscodeType>) super.o000Oo0o(builders);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> o000Oo(@Nullable RequestBuilder<TranscodeType>... builders) {
        return (AppRequestBuilder<TranscodeType>) super.o000Oo(builders);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000OoOO(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.o000OoOO(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00Ooo(boolean isEnabled) {
        return (AppRequestBuilder<TranscodeType>) super.o00Ooo(isEnabled);
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> o00Oo0() {
        return (AppRequestBuilder<TranscodeType>) super.o00Oo0();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00o0O() {
        return (AppRequestBuilder<TranscodeType>) super.o00o0O();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00oO0o() {
        return (AppRequestBuilder<TranscodeType>) super.o00oO0o();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00ooo() {
        return (AppRequestBuilder<TranscodeType>) super.o00ooo();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> oo000o() {
        return (AppRequestBuilder<TranscodeType>) super.oo000o();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> oo0o0Oo(@Nullable Drawable fallbackDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.oo0o0Oo(fallbackDrawable);
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000o0o(@Nullable RequestBuilder<TranscodeType> request) {
        return (AppRequestBuilder<TranscodeType>) super.o0000o0o(request);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000o(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.o0000o(model);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000oO(@NonNull o0OO00O.Oooo000_2<Bitmap>... transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0000oO(transformation);
    }

    /**
     * It is deprecated as well; o0000oO above takes the same argument list.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000O0(@NonNull o0OO00O.Oooo000_2<Bitmap>... transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0000O0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000O00(@NonNull o0OO00O.Oooo000_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0000O00(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000O0O(boolean isModelInThumbnailLoadRequest) {
        return (AppRequestBuilder<TranscodeType>) super.o0000O0O(isModelInThumbnailLoadRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0000Ooo(@IntRange(from = 0) int value) {
        return (AppRequestBuilder<TranscodeType>) super.o0000Ooo(value);
    }

    /**
     * This is the only method that does not delegate to super, because the superclass would return
     * a base RequestBuilder<File> that could not be cast to this subclass.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<File> o0000oO0() {
        // Wraps this builder in a new AppRequestBuilder typed to File, then applies
        // RequestBuilder.o00OoOOO through OooOO0o, whose override already returns
        // AppRequestBuilder, so no cast is needed.
        return new AppRequestBuilder<>(File.class, this).OooOO0o(RequestBuilder.o00OoOOO);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestBuilder<TranscodeType> o00000O0(@NonNull o0OO00O.OooOOO0_2<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.o00000O0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00000O(@NonNull o0OO00O.OooOO0_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.o00000O(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00000o0(@Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.o00000o0(theme);
    }

    /**
     * The multiplier is annotated to lie between 0 and 1 inclusive; as with the other annotations,
     * lint checks this, not the runtime.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00000OO(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.o00000OO(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o00000Oo(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.o00000Oo(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o000OO(boolean isEnabled) {
        return (AppRequestBuilder<TranscodeType>) super.o000OO(isEnabled);
    }

    /**
     * o0ooOO0 below has the same signature; the argument types do not tell them apart, only the
     * method name does.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestBuilder<TranscodeType> o00000oO(@NonNull Class<Y> transformClass, @NonNull o0OO00O.Oooo000_2<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o00000oO(transformClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0ooOoO(@NonNull o0OO00O.Oooo000_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0ooOoO(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestBuilder<TranscodeType> o0ooOO0(@NonNull Class<Y> transformClass, @NonNull o0OO00O.Oooo000_2<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0ooOO0(transformClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0OOO0o(int timeout) {
        return (AppRequestBuilder<TranscodeType>) super.o0OOO0o(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0OO00O(@DrawableRes int value) {
        return (AppRequestBuilder<TranscodeType>) super.o0OO00O(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0O0O00(@NonNull com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.o0O0O00(priority);
    }

    /**
     * Passes both dimensions through unchanged; no range is annotated for them.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> o0Oo0oo(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.o0Oo0oo(width, height);
    }

    /**
     * clone is covariant here, and the cast is checked on the raw class just like the chained
     * methods.
     */
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @Deprecated
    @CheckResult
    public AppRequestBuilder<TranscodeType> OooO00o(@Nullable URL url) {
        return (AppRequestBuilder<TranscodeType>) super.OooO00o(url);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0OO(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0OO(model);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0o(@Nullable Bitmap model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0o(model);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0o0(@Nullable Drawable model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0o0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0O0(@Nullable Uri model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0O0(model);
    }

    /**
     * Overloads are chosen by the static type of the argument, so a String, File, Uri, Bitmap,
     * Drawable, byte[] or Integer argument goes to its specific method, and only other types reach
     * this one.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> OooO0oO(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.OooO0oO(model);
    }

}
