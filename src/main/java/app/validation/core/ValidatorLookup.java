/*
 * Maps a target class to the validator class for one annotation; null means no validator fits.
 */
package app.validation.core;

import java.lang.annotation.Annotation;

import app.validator.ConstraintValidator;

public interface ValidatorLookup<A extends Annotation> {

    Class<? extends ConstraintValidator<A, ?>> findValidatorClass(Class<?> targetClass);
}
