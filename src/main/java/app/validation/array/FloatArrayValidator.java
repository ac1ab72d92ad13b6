/*
 * Checks a NotEmpty float[] field: initialize builds the failure message from the annotation and
 * field name, and isValid accepts null or any array of length one or more.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class FloatArrayValidator implements ConstraintValidator<NotEmpty, float[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(float[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
