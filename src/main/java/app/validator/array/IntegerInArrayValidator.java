/*
 * Accepts an Integer only if it appears in the annotation's intArr, and always accepts null.
 * initialize copies intArr into a list of boxed Integers for contains lookups, and builds the
 * default message from the field name and the array.
 */
package app.validator.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.InArray;

public class IntegerInArrayValidator implements ConstraintValidator<InArray, Integer> {
    public List<Integer> values ;
    public String message;

    @Override
    public void initialize(String name, InArray constraintAnnotation) {
        values=new ArrayList<>();
        for (int i:constraintAnnotation.intArr()) {
            values.add(i);
        }
        // Arrays.toString renders an intArr of {1, 2} as "[1, 2]" in the default message.
        message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" must in intArr:"+Arrays.toString(constraintAnnotation.intArr()) );
    }

    @Override
    public boolean isValid(Integer s) {
        return s==null|| this.values.contains(s);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
