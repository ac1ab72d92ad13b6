/*
 * Checks that an int array's length lies within the inclusive min..max range of a Length
 * annotation, using the bounds and message cached by initialize.
 */
package validation.constraint.array;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class IntArrayLengthConstraint implements ConstraintValidator<Length, int[]> {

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
	public boolean isValid(int[] value) {

		// A null array passes; only non-null arrays are measured.
		if (value == null) {
			return true;
		}
		int length = value.length;
		// Inclusive bounds: with min 3 and max 3, only an array of exactly three ints passes.
		return length >= min && length <= max;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
