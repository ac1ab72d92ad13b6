/*
 * Checks that a Map's entry count lies within the inclusive min..max bounds of a Length
 * annotation, using the bounds and message cached by initialize.
 */
package validation.constraint.size;

import java.util.Map;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class MapSizeConstraint implements ConstraintValidator<Length, Map> {

	public int min;
	
	public int max;
	
	public String message;

	@Override
	public void initialize(String fieldPath, Length annotation) throws StorageException {
		// The annotation is checked before its bounds are copied, so a bad annotation throws here
		// first.
		SizeAttributesChecker.checkSizeAttributes(annotation);

		this.min = annotation.min();
		this.max = annotation.max();
		this.message = ValidationMessages.lengthMessage(annotation, fieldPath);
	}

	@Override
	public boolean isValid(Map value) {

		// A null map passes without being measured.
		if (value == null) {
			return true;
		}
		int size = value.size();
		// The range is inclusive: with min 0 and max 2, a map of two entries passes and three
		// fails.
		return size >= min && size <= max;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
