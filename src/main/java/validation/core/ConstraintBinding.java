/*
 * Pairs one constraint annotation on a field with a validator chosen by ValidatorResolver from the
 * annotation type and the field's declared type, and applies it to values.
 */
package validation.core;

import java.lang.annotation.Annotation;

import app.analytics.error.StorageException;
import app.validation.core.ValidatorResolver;
import app.validator.ConstraintValidator;

public class ConstraintBinding {

	public final Annotation annotation;
	
	public final String fieldPath;

	public final ConstraintValidator validator;

	public ConstraintBinding(String fieldPath, Annotation annotation, Class<?> fieldClass) throws StorageException {
		try {

			this.fieldPath = fieldPath;
			this.annotation = annotation;
			// The validator is created reflectively; access or instantiation failures are
			// rewrapped as StorageException naming the field path.
			this.validator = (ConstraintValidator) ValidatorResolver.resolveValidatorClass(annotation.annotationType(), fieldClass).newInstance();
		} catch (IllegalAccessException | InstantiationException e) {
			throw new StorageException("create constraint meta data for field:" + fieldPath + " failed, " + e.getMessage());
		}
	}
	
	public ConstraintValidator getValidator() {
		return validator;
	}

	public <T> void validate(T value) throws StorageException {
		if(validator != null) {
			// initialize runs on every validate, so bounds and message are rebuilt from this
			// binding's annotation just before isValid reads them.
			validator.initialize(fieldPath, annotation);
			if (!validator.isValid(value)) {
				// The thrown message is the validator's own, built from the annotation and field
				// path.
				throw new StorageException(validator.getMessage());
			}
		}
	}
}
