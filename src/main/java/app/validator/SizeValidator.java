/*
 * Checks that a String's length lies in the inclusive range of a Size annotation, and rejects
 * null with an "is null" message. initialize sets the bounds and name, and isValid writes a
 * message only when it rejects a value.
 */
package app.validator;

import app.analytics.error.StorageException;

import app.validation.annotation.Size;

public class SizeValidator implements ConstraintValidator<Size, String> {
    public int min;
    public int max;

    public String message;
    public String name;

    @Override
    public void initialize(String name1, Size constraintAnnotation) throws StorageException {
        this.min = constraintAnnotation.min();
        this.max = constraintAnnotation.max();
        this.name = name1;
    }

    @Override
    public boolean isValid(String s) {
        StringBuilder tmp=new StringBuilder();

        if (s==null){
            tmp.append(name).append(" is null");
        }else if (min>s.length()){
            // Example: with min=2 and max=5, "a" has length 1, so the message reads the name
            // followed by " length must >= 2"; lengths 2 through 5 return true.
            tmp
                    .append(name)
                    .append(" length must >= ")
                    .append(min)
            ;
        }else if (max<s.length()){
            tmp
                    .append(name)
                    .append(" length must <= ")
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
