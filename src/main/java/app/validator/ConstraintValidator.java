/*
 * Validator contract: initialize once with a field name and annotation, then isValid per value,
 * and getMessage after a failure.
 */
package app.validator;

import java.lang.annotation.Annotation;

import app.analytics.error.StorageException;

public interface ConstraintValidator<A extends Annotation, T> {

    void initialize(String name, A annotation) throws StorageException;

    boolean isValid(T t);

    String getMessage();
}
