/*
 * Rejects null or zero-length Strings, using the annotation's message or a default built from the
 * field name.
 */
package app.validator;

import android.text.TextUtils;

import app.codec.ValidationMessages;

import app.validation.annotation.NotEmpty2;

public class NotEmptyStringValidator implements ConstraintValidator<NotEmpty2, String> {
    public String message;

    @Override
    public void initialize(String name, NotEmpty2 constraintAnnotation) {
        this.message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" can't be empty");
    }

    @Override
    public boolean isValid(String s) {
        // TextUtils.isEmpty is true for both null and "", so null fails here, unlike in
        // NotEmptyCharSequenceValidator; " " passes.
        return !TextUtils.isEmpty(s);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
