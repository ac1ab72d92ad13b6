package app.codec;

import android.text.TextUtils;

import app.validation.annotation.Max;
import app.validation.annotation.NotEmpty;
import app.validation.annotation.Length;
import app.validation.annotation.Min;

public final class ValidationMessages {

    public static String defaultIfEmpty(String message, String fallback) {
        return TextUtils.isEmpty(message) ? fallback : message;
    }

    public static String maxMessage(Max target, String field) {
        return defaultIfEmpty(target.message(), field + " must <= " + target.value());
    }

    public static String minMessage(Min target, String field) {
        return defaultIfEmpty(target.message(), field + " must >= " + target.value());
    }

    public static String notEmptyMessage(NotEmpty target, String field) {
        return defaultIfEmpty(target.message(), field + " can't be empty");
    }

    public static String lengthMessage(Length target, String field) {
        return defaultIfEmpty(target.message(), field + " len must between ["
            + target.min() + ", " + target.max() + "]");
    }
}
