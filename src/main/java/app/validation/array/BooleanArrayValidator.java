/*
 * Checks a NotEmpty boolean[] field: initialize builds the failure message from the annotation and
 * field name, and isValid accepts null or any array holding at least one element.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class BooleanArrayValidator implements ConstraintValidator<NotEmpty, boolean[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(boolean[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
