/*
 * Reads a field's constraint annotations into ConstraintBindings and, for Valid, a nested
 * ClassValidator over the field's type. validate reads the field from an instance and applies each
 * binding, then the nested validator.
 */
package validation.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.analytics.error.StorageException;
import validation.annotation.ConstraintAnnotation;
import validation.annotation.Valid;

public class FieldValidator {
	
	public final List<ConstraintBinding> constraints = new ArrayList<>();

	public ClassValidator nestedValidator;

	private Class<?> nestedType;

	public final String path;

	public final Field field;

	public FieldValidator(String parentPath, Field field) throws StorageException {
		this.path = parentPath;
		this.field = field;
		// Made accessible so validate can read private fields.
		this.field.setAccessible(true);
		
		for (Annotation annotation : this.field.getDeclaredAnnotations()) {
			// Only annotations whose type carries ConstraintAnnotation count; Valid itself is
			// acted on only if it carries it too.
			ConstraintAnnotation constraintAnnotation = annotation.annotationType()
					.getAnnotation(ConstraintAnnotation.class);
			
			if (constraintAnnotation != null) {
				if (annotation.annotationType() != Valid.class) {
					constraints.add(new ConstraintBinding(getPath(), annotation, field.getType()));
				} else {
					// The nested validator gets parentPath, not this field's path, so a nested
					// Item field "name" under Order is reported as "Order.Item.name".
					// It is built on first validate, so a type that contains itself does not
					// build validators without end.
					nestedType = field.getType();
				}
			}
		}
	}

	public final String getPath() {
		// Parent path "Order" and field "items" give "Order.items".
		return this.path + "." + this.field.getName();
	}

	public boolean hasConstraints() {
		return (this.constraints.size() > 0) || this.nestedValidator != null || this.nestedType != null;
	}

	public <T> void validate(T instance) throws StorageException {
		try {
			Object fieldValue = this.field.get(instance);
			
			for (ConstraintBinding constraint : this.constraints) {
				// The first failing constraint throws, skipping later constraints and the nested
				// check.
				constraint.validate(fieldValue);
			}
			
			if (nestedType != null) {
				if (nestedValidator == null) {
					nestedValidator = new ClassValidator<>(this.path, nestedType);
				}
				// A null field value passes here, since ClassValidator.validate skips null
				// instances.
				nestedValidator.validate(fieldValue);
			}

		} catch (IllegalAccessException e) {
			throw new StorageException("field validate failed:" + e.getMessage());
		}
	}
}
