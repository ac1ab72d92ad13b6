/*
 * Rejects empty Collections for a NotEmpty annotation, with the message built by
 * ValidationMessages.notEmptyMessage from the annotation and the field name.
 */
package app.validator.empty;

import java.util.Collection;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class NotEmptyCollectionValidator implements ConstraintValidator<NotEmpty, Collection> {
    public String message;

    @Override
    public void initialize(String name, NotEmpty constraintAnnotation) {
        this.message=ValidationMessages.notEmptyMessage(constraintAnnotation,name);
    }

    @Override
    public boolean isValid(Collection map) {
        // A null collection passes and only size 0 fails, so a list holding a single null element
        // is accepted.
        return map==null||map.size()>0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
