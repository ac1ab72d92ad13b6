/*
 * Constraint: the value is not null (ValidatorResolver picks its validator by the field's type).
 */
package app.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import validation.annotation.ConstraintAnnotation;

@ConstraintAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotNull {

    String message() default "";
}
