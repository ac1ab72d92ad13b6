/*
 * Accepts a Short only if its value appears in the annotation's intArr, and accepts null. The list
 * holds Integers, so isValid widens the argument to an Integer before the lookup.
 */
package app.validator.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.InArray;

public class ShortInArrayValidator implements ConstraintValidator<InArray, Short> {
    public List<Integer> values ;
    public String message;

    @Override
    public void initialize(String name, InArray constraintAnnotation) {
        values=new ArrayList<>();
        for (int i:constraintAnnotation.intArr()) {
            values.add(i);
        }
        message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" must in intArr:"+Arrays.toString(constraintAnnotation.intArr()) );
    }

    @Override
    public boolean isValid(Short s) {
        if(s==null) return true;
        // Short.equals(Integer) is false, so Short 2 must become Integer 2 to match an intArr
        // entry of 2.
        Integer tmp=(int)s;
        return this.values.contains(tmp);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
