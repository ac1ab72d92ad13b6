/*
 * Checks a NotEmpty double[] field: initialize builds the failure message from the annotation and
 * field name, and isValid fails only an empty array, letting null through.
 */
package app.validation.array;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class DoubleArrayValidator implements ConstraintValidator<NotEmpty, double[]> {

    public String message;

    @Override
    public void initialize(String fieldName, NotEmpty annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(double[] value) {
        return value != null ? value.length > 0 : true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
