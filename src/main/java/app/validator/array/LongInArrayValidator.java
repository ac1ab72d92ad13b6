/*
 * Accepts a Long only if it equals some entry of the annotation's intArr, and accepts null.
 * initialize widens each int to long before adding it to the list that isValid searches.
 */
package app.validator.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.ValidationMessages;

import app.validator.ConstraintValidator;

import app.validation.annotation.InArray;

public class LongInArrayValidator implements ConstraintValidator<InArray, Long> {
    public List<Long> values ;
    public String message;

    @Override
    public void initialize(String name, InArray constraintAnnotation) {
        values=new ArrayList<>();
        for (int i:constraintAnnotation.intArr()) {
            // The cast is needed because contains uses equals, and
            // Long.valueOf(3).equals(Integer.valueOf(3)) is false.
            values.add((long) i);
        }
        message=ValidationMessages.defaultIfEmpty(constraintAnnotation.message(),name+" must in intArr:"+Arrays.toString(constraintAnnotation.intArr()) );
    }

    @Override
    public boolean isValid(Long s) {
        return s==null|| this.values.contains(s);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
