/*
 * Accepts a String only if it equals an entry of the annotation's strArr, and accepts null. The
 * default message lists strArr after the field name.
 */
package app.validator.array;

import java.util.Arrays;
import java.util.List;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.InArray;

public class StringInArrayValidator implements ConstraintValidator<InArray, String> {
    public String message;
    public List<String> values ;

    @Override
    public void initialize(String name, InArray constraintAnnotation) {
        values=Arrays.asList(constraintAnnotation.strArr());
        message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" must in strArr:"+Arrays.toString(constraintAnnotation.strArr()) );
    }

    @Override
    public boolean isValid(String s) {
        if (s==null) return true;
        // Matching uses String.equals, so "A" does not match an entry "a".
        return this.values.contains(s);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
