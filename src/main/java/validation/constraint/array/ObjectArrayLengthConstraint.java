/*
 * Checks that an Object array's length lies within the inclusive min..max range of a Length
 * annotation, using the bounds and message cached by initialize. Only the element count matters;
 * the elements are not inspected.
 */
package validation.constraint.array;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class ObjectArrayLengthConstraint implements ConstraintValidator<Length, Object[]> {

	public int min;
	
	public int max;
	
	public String message;

	@Override
	public void initialize(String fieldPath, Length annotation) throws StorageException {
		// Attributes are checked before the fields are set, so a rejected annotation throws
		// StorageException here.
		SizeAttributesChecker.checkSizeAttributes(annotation);
		
		this.min = annotation.min();
		this.max = annotation.max();
		this.message = ValidationMessages.lengthMessage(annotation, fieldPath);
		
    }

	@Override
	public boolean isValid(Object[] value) {
		
		// A null array passes, though null elements are still counted.
		if(value == null) {
			return true;
		}
		int length = value.length;
		// Inclusive bounds: with min 1 and max 2, length 2 passes and length 0 fails.
		return length >= min && length <= max;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
