/*
 * Checks that a byte array's length lies within the inclusive min..max range of a Length
 * annotation, using the bounds and message cached by initialize.
 */
package validation.constraint.array;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class ByteArrayLengthConstraint implements ConstraintValidator<Length, byte[]> {

	public int min;
	
	public int max;
	
	public String message;

	@Override
	public void initialize(String fieldPath, Length annotation) throws StorageException {
		// The annotation's attributes are checked first, so a rejected annotation throws before
		// min, max or message are set.
		SizeAttributesChecker.checkSizeAttributes(annotation);
		
		this.min = annotation.min();
		this.max = annotation.max();
		this.message = ValidationMessages.lengthMessage(annotation, fieldPath);
	}

	@Override
	public boolean isValid(byte[] value) {

		// A null array passes; only non-null arrays are measured.
		if (value == null) {
			return true;
		}
		int length = value.length;
		// Inclusive bounds: with min 16 and max 16, only a 16-byte array passes.
		return length >= min && length <= max;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
