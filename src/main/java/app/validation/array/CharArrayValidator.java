/*
 * Checks a NotEmpty char[] field: initialize builds the failure message from the annotation and
 * field name, and isValid passes a null array and fails only a zero-length one.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class CharArrayValidator implements ConstraintValidator<NotEmpty, char[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(char[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
