/*
 * Checks that a CharSequence's length falls within the inclusive min..max range of a Length
 * annotation. initialize caches the bounds and the message, and isValid and getMessage then read
 * them.
 */
package validation.constraint.size;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class StringLengthConstraint implements ConstraintValidator<Length, CharSequence> {

	public int min;
	
	public int max;

	public String message;
	
	@Override
	public void initialize(String fieldPath, Length annotation) throws StorageException {
		// The size attributes are checked before any field is assigned, so an annotation that
		// fails the check throws StorageException here.
		SizeAttributesChecker.checkSizeAttributes(annotation);
		this.min = annotation.min();
		this.max = annotation.max();
		this.message = ValidationMessages.lengthMessage(annotation, fieldPath);
    }

	@Override
	public boolean isValid(CharSequence value) {
		
		// Null passes; only non-null text is measured.
		if(value == null) {
			return true;
		}
		int length = value.length();
		// Both bounds are inclusive: with min 2 and max 5, "abc" (3) passes and a six-character
		// value fails.
		return length >= min && length <= max;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
