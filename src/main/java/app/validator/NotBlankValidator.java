/*
 * Rejects character sequences made only of whitespace, taking its message from the annotation or
 * from a default built from the field name.
 */
package app.validator;

import app.codec.ValidationMessages;

import app.validation.annotation.NotBlank;

public class NotBlankValidator implements ConstraintValidator<NotBlank, CharSequence> {
    public String message;

    @Override
    public void initialize(String name, NotBlank constraintAnnotation) {
        this.message= ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" can't be blank");
    }

    @Override
    public boolean isValid(CharSequence s) {
        // Null passes here; trim drops leading and trailing chars up to space, so "  " fails.
        return s==null||s.toString().trim().length() > 0;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
