/*
 * Checks that an Integer lies in the inclusive range given by an IntRange annotation, and rejects
 * null. initialize must run first to set the bounds and name. isValid writes a message only when
 * it rejects a value, so getMessage reports the most recent failure.
 */
package app.validator;

import app.analytics.error.StorageException;

import app.validation.annotation.IntRange;

public class IntegerRangeValidator implements ConstraintValidator<IntRange, Integer> {
    public int min;
    public int max;

    public String message;
    public String name;

    @Override
    public void initialize(String name1, IntRange constraintAnnotation) throws StorageException {
        this.min = constraintAnnotation.min();
        this.max = constraintAnnotation.max();
        this.name = name1;
    }

    @Override
    public boolean isValid(Integer s) {
        StringBuilder tmp=new StringBuilder();

        if (s==null){
            tmp.append(name).append(" is null");
        }else if (min>s){
            tmp
                    .append(name)
                    .append(" must >= ")
                    .append(min)
            ;
        }else if (max<s){
            tmp
                    .append(name)
                    .append(" must <= ")
                    .append(max)
            ;
        }else {
            // Both bounds are inclusive: with min=1 and max=10, the values 1 and 10 reach this
            // branch.
            return true;
        }
        this.message=tmp.toString();
        return false;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
