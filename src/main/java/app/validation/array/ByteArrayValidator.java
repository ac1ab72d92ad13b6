/*
 * Checks a NotEmpty byte[] field: initialize builds the failure message from the annotation and
 * field name, and isValid accepts null or any array with one or more elements.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class ByteArrayValidator implements ConstraintValidator<NotEmpty, byte[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(byte[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
