/*
 * Checks that a Long lies in the inclusive range of a LongRange annotation, and rejects null.
 * initialize must run before isValid. isValid records a message only on rejection and leaves the
 * earlier message in place when a value passes.
 */
package app.validator;

import app.analytics.error.StorageException;

import app.validation.annotation.LongRange;

public class LongRangeValidator implements ConstraintValidator<LongRange, Long> {
    public Long min;
    public Long max;

    public String message;
    public String name;

    @Override
    public void initialize(String name1, LongRange constraintAnnotation) throws StorageException {
        this.min = constraintAnnotation.min();
        this.max = constraintAnnotation.max();
        this.name = name1;
    }

    @Override
    public boolean isValid(Long s) {
        StringBuilder tmp=new StringBuilder();

        if (s==null){
            tmp.append(name).append(" is null");
        }else if (min>s){
            // The bounds are boxed Long, so each comparison unboxes them; with min=5 and s=3, the
            // text becomes the name followed by " must >= 5".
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
