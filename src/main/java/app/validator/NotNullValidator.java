/*
 * Rejects null values of any type; the message comes from the annotation, or from a default built
 * from the field name followed by " can't be null".
 */
package app.validator;

import app.codec.ValidationMessages;

import app.validation.annotation.NotNull;

public class NotNullValidator implements ConstraintValidator<NotNull, Object> {
    public String message;

    @Override
    public boolean isValid(Object s) {
        return s!=null;
    }

    @Override
    public void initialize(String name, NotNull constraintAnnotation) {
        this.message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" can't be null");
    }

    @Override
    public String getMessage() {
        return message;
    }
}
