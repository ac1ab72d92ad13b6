/*
 * Checks a Max constraint on an Integer value: initialize stores the annotation's long limit and
 * failure message, and isValid accepts null and any value not above that limit.
 */
package app.validation.number;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.Max;

public class IntegerMaxValidator implements ConstraintValidator<Max, Integer> {

    public long maxValue;
    public String message;


    @Override
    public void initialize(String fieldName, Max max) {
        message = ValidationMessages.maxMessage(max, fieldName);
        this.maxValue = max.value();
    }

    @Override
    public boolean isValid(Integer value) {
        if (value == null)
            return true;
        // any Integer satisfies a limit at or above the int range
        if (maxValue >= Integer.MAX_VALUE) {
            return true;
        }
        // Reached only with maxValue below Integer.MAX_VALUE; with a limit of 10, the value 10
        // compares to 0 and passes, while 11 fails.
        return value.compareTo(Integer.parseInt("" + maxValue)) <= 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
