/*
 * Checks a Max constraint on a Long value: initialize keeps the annotation's limit and failure
 * message, and isValid accepts null or any value at or below it.
 */
package app.validation.number;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.Max;

public class LongMaxValidator implements ConstraintValidator<Max, Long> {

    public long maxValue;
    public String message;


    @Override
    public void initialize(String fieldName, Max max) {
        message = ValidationMessages.maxMessage(max, fieldName);
        this.maxValue = max.value();
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null)
            return true;
        // The bound is inclusive: with a limit of 5, the value 5 passes and 6 fails.
        return value.compareTo(maxValue) <= 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
