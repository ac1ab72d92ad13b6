/*
 * Builds, at construction, a FieldValidator for every constrained field of a class and its
 * superclasses, then runs them in order against an instance. The class path prefixes every field
 * path, which appears in error messages.
 */
package validation.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.analytics.error.StorageException;

public class ClassValidator<T> {

	public final List<FieldValidator> fieldValidators = new ArrayList<>();

	public final String path;
	
	public ClassValidator(Class<T> cls) throws StorageException {
		this(null, cls);
	}

	public ClassValidator(String prefix, Class<?> cls) throws StorageException {
		// With no prefix, class Order gives path "Order"; with prefix "Order", nested class Item
		// gives "Order.Item".
		this.path = prefix != null ? prefix + "." + cls.getSimpleName() : cls.getSimpleName();
		this.scanFields(cls);
	}

	// Collects constrained fields, superclass fields first
	public final void scanFields(Class<?> cls) throws StorageException {
		if (cls != null) {
			// The recursion reaches the top of the hierarchy first and stops on null, so inherited
			// fields are validated before the subclass's own.
			this.scanFields(cls.getSuperclass());
			for (Field field : cls.getDeclaredFields()) {
				FieldValidator fieldValidator = new FieldValidator(this.path, field);
				if (fieldValidator.hasConstraints()) {
					fieldValidators.add(fieldValidator);
				}
			}
		}
	}

	public boolean hasConstraints() {
		return this.fieldValidators.size() > 0;
	}

	public void validate(T instance) throws StorageException {
		// A null instance passes without checks; the first failing field throws StorageException
		// and stops the rest.
		if (instance != null) {
			for (FieldValidator fieldValidator : fieldValidators) {
				if (fieldValidator.hasConstraints()) {
					fieldValidator.validate(instance);
				}
			}
		}
	}
}
