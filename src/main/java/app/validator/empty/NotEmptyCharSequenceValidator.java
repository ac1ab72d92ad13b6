/*
 * Rejects zero-length character sequences for a NotEmpty annotation, with the message built by
 * ValidationMessages.notEmptyMessage from the annotation and the field name.
 */
package app.validator.empty;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.NotEmpty;

public class NotEmptyCharSequenceValidator implements ConstraintValidator<NotEmpty, CharSequence> {
    public String message;

    @Override
    public void initialize(String name, NotEmpty constraintAnnotation) {
        this.message= ValidationMessages.notEmptyMessage(constraintAnnotation,name);
    }

    @Override
    public boolean isValid(CharSequence s) {
        // Null passes, and only length counts, so a whitespace-only " " is accepted.
        return s==null||s.length() > 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
