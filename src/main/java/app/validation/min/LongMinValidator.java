/*
 * Checks a Min constraint on a Long value: null passes, and so does any value not below the
 * annotation's inclusive limit.
 */
package app.validation.min;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.Min;

public class LongMinValidator implements ConstraintValidator<Min, Long> {

    public long minValue;
    public String message;

    @Override
    public void initialize(String fieldName, Min min) {
        message = ValidationMessages.minMessage(min, fieldName);
        this.minValue = min.value();
    }

    @Override
    public boolean isValid(Long value) {
        return value == null || value.longValue() >= minValue;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
