/*
 * Checks a NotEmpty array of any reference type: initialize builds the message from the annotation
 * and field name, and isValid accepts null or a non-empty array, whatever its elements hold.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class ObjectArrayValidator implements ConstraintValidator<NotEmpty, Object[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(Object[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
