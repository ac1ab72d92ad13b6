/*
 * Reads the value type that a validator class declares, taken from the first interface it lists.
 */
package app.validation.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.validator.ConstraintValidator;

public class ValidatedTypeResolver {

    /**
     * Index 1 skips the annotation argument, so ConstraintValidator<Max, Integer> yields Integer.
     */
    public static final int TYPE_ARGUMENT_INDEX = 1;

    public static Type getValidatedType(Class<? extends ConstraintValidator<?, ?>> validatorClass) {
        ParameterizedType type = (ParameterizedType) validatorClass.getGenericInterfaces()[0];
        return type.getActualTypeArguments()[TYPE_ARGUMENT_INDEX];
    }
}
