/*
 * Rejects empty Maps for a NotEmpty annotation, with the message built by
 * ValidationMessages.notEmptyMessage from the annotation and the field name.
 */
package app.validator.empty;

import java.util.Map;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class NotEmptyMapValidator implements ConstraintValidator<NotEmpty, Map> {
    public String message;

    @Override
    public void initialize(String name, NotEmpty constraintAnnotation) {
        this.message=ValidationMessages.notEmptyMessage(constraintAnnotation,name);
    }

    @Override
    public boolean isValid(Map map) {
        // A null map passes; only a map of size 0 fails.
        return map==null||map.size() > 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
