/*
 * Checks that a Collection's element count lies within the inclusive min..max bounds of a Length
 * annotation. The bounds and message are cached by initialize, then read by isValid and
 * getMessage.
 */
package validation.constraint.size;

import java.util.Collection;

import app.analytics.error.StorageException;
import app.codec.ValidationMessages;
import app.validation.core.SizeAttributesChecker;
import app.validator.ConstraintValidator;
import app.validation.annotation.Length;

public class CollectionSizeConstraint implements ConstraintValidator<Length, Collection> {

	public int min;
	
	public int max;

	public String message;
	
	@Override
    public void initialize(String fieldPath, Length annotation) throws StorageException {
		// Validation of the annotation's size attributes comes first, so a rejected annotation
		// throws before min, max or message change.
		SizeAttributesChecker.checkSizeAttributes(annotation);
		
		this.min = annotation.min();
		this.max = annotation.max();
		this.message = ValidationMessages.lengthMessage(annotation, fieldPath);
		
    }

	@Override
	public boolean isValid(Collection value) {
		
		// A null collection passes; only non-null collections are counted.
		if(value == null) {
			return true;
		}
		int size = value.size();
		// The range is inclusive: with min 1 and max 3, an empty list fails and three elements
		// pass.
		return size >= min && size <= max;
	}

	@Override
	public String getMessage() { return message; }
}
