/*
 * Checks a NotEmpty int[] field: initialize builds the failure message from the annotation and
 * field name, and isValid passes null and rejects only a zero-length array.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class IntArrayValidator implements ConstraintValidator<NotEmpty, int[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(int[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
