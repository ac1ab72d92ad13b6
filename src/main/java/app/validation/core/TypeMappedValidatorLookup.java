/*
 * Picks, for one annotation, the validator class whose declared value type fits a target class.
 * The constructor registers each validator under the type that ValidatedTypeResolver reports.
 * findValidatorClass boxes primitive targets, tries exact keys, and then searches supertypes
 * through the mutually recursive findValidatorForClass and findValidatorForType. Any hit is cached
 * in validatorsByType, so later calls stop at the exact-key step.
 */
package app.validation.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.validator.ConstraintValidator;

public class TypeMappedValidatorLookup<A extends Annotation> implements ValidatorLookup<A> {

    /**
     * Keyed by each validator's declared type and, after lookups, also by resolved target types,
     * so cached and registered entries share one map.
     */
    public final Map<Type, Class<? extends ConstraintValidator<A, ?>>> validatorsByType = new ConcurrentHashMap<>();
    /**
     * Keyed by array component, for example Object for an Object[] validator, so arrays of any
     * reference component can match through the component's supertypes.
     */
    public final Map<Type, Class<? extends ConstraintValidator<A, ?>>> arrayValidatorsByComponent = new ConcurrentHashMap<>();
    /**
     * Boxes primitive targets so that an int field matches a validator declared for Integer.
     */
    public final Map<Class<?>, Class<?>> wrapperTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {{
        put(byte.class, Byte.class);
        put(short.class, Short.class);
        put(int.class, Integer.class);
        put(long.class, Long.class);
        put(float.class, Float.class);
        put(double.class, Double.class);
        put(char.class, Character.class);
        put(boolean.class, Boolean.class);
    }};

    /**
     * Turns a primitive component back into its array class when a validator's type argument
     * arrives as a GenericArrayType.
     */
    public final Map<Class<?>, Class<?>> arrayTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {{
        put(byte.class, byte[].class);
        put(short.class, short[].class);
        put(int.class, int[].class);
        put(long.class, long[].class);
        put(float.class, float[].class);
        put(double.class, double[].class);
        put(char.class, char[].class);
        put(boolean.class, boolean[].class);
    }};

    @SafeVarargs
    public TypeMappedValidatorLookup(Class<? extends ConstraintValidator<A, ?>>... validators) {
        for (Class<? extends ConstraintValidator<A, ?>> validator : validators) {
            registerValidator(validator);
        }
    }

    @Override
    public Class<? extends ConstraintValidator<A, ?>> findValidatorClass(Class<?> targetClass) {
        if (targetClass == null) {
            return null;
        }

        Class<?> targetWrapperType = toWrapperType(targetClass);

        if (validatorsByType.containsKey(targetWrapperType)) {
            return validatorsByType.get(targetWrapperType);
        }

        Class<? extends ConstraintValidator<A, ?>> resultValidator;
        // Arrays search by component. String[] misses every key, and String is not in
        // arrayValidatorsByComponent, but its superclass Object is, which yields the Object[]
        // validator.
        if (targetWrapperType.isArray()) {
            resultValidator = findValidatorForClass(arrayValidatorsByComponent, targetWrapperType.getComponentType());
        } else {
            resultValidator = findValidatorForClass(validatorsByType, targetWrapperType);
        }

        // A validator registered for Object accepts every target and is used when no exact key or
        // closer supertype matches.
        if (resultValidator == null && validatorsByType.containsKey(Object.class)) {
            resultValidator = validatorsByType.get(Object.class);
        }

        // cache the resolved validator for later lookups of the same type
        if (resultValidator != null) {
            validatorsByType.put(targetWrapperType, resultValidator);
        }

        return resultValidator;
    }


    /**
     * Tries targetClass itself, then its generic superclass, then each generic interface in
     * declaration order, depth first; a superclass match therefore beats any interface match.
     */
    public final Class<? extends ConstraintValidator<A, ?>> findValidatorForClass(
            Map<Type, Class<? extends ConstraintValidator<A, ?>>> validatorMap,
            Class<?> targetClass) {
        if (validatorMap.containsKey(targetClass)) {
            return validatorMap.get(targetClass);
        }

        Class<? extends ConstraintValidator<A, ?>> validator = findValidatorForType(validatorMap, targetClass.getGenericSuperclass());
        if (validator != null) {
            return validator;
        }

        for (Type interfaceType : targetClass.getGenericInterfaces()) {
            validator = findValidatorForType(validatorMap, interfaceType);
            if (validator != null) {
                return validator;
            }
        }

        return null;
    }

    /**
     * Reduces a supertype to a class to search: a plain class directly, a parameterized type such
     * as Comparable<Short> by its raw class; any other Type gives null.
     */
    public final Class<? extends ConstraintValidator<A, ?>> findValidatorForType(
            Map<Type, Class<? extends ConstraintValidator<A, ?>>> validatorMap,
            Type type) {
        if (type == null) {
            return null;
        }

        if (type instanceof Class) {
            Class<? extends ConstraintValidator<A, ?>> validator = findValidatorForClass(validatorMap, (Class<?>) type);
            if (validator != null) {
                return validator;
            }
        }

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();

            if (rawType instanceof Class) {
                return findValidatorForClass(validatorMap, (Class<?>) rawType);
            }
        }

        return null;
    }


    public final Class<?> toWrapperType(Class<?> type) {
        return wrapperTypes.containsKey(type) ? wrapperTypes.get(type) : type;
    }


    /**
     * A validator whose type argument is neither a class nor a generic array, such as a type
     * variable, is left unregistered.
     */
    public final void registerValidator(Class<? extends ConstraintValidator<A, ?>> validator) {
        Type type = ValidatedTypeResolver.getValidatedType(validator);

        Map<Type, Class<? extends ConstraintValidator<A, ?>>> targetMap;

        if (type instanceof Class) {
            Class<?> clazz = (Class<?>) type;

            // Array validators go into both maps: under the component here for supertype matching,
            // and below under the array class itself.
            if (clazz.isArray()) {
                arrayValidatorsByComponent.put(clazz.getComponentType(), validator);
            }

            targetMap = validatorsByType;

        } else if (type instanceof GenericArrayType) {
            // generic array types are registered under the matching primitive array class
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type component = genericArrayType.getGenericComponentType();

            // Only primitive components are known here, so any other generic array component
            // leaves the validator unregistered; this branch never fills
            // arrayValidatorsByComponent.
            if (!arrayTypes.containsKey(component)) {
                return;
            }

            type = arrayTypes.get(component);
            targetMap = validatorsByType;

        } else {
            return;
        }

        // A later validator for the same type replaces an earlier one, so constructor argument
        // order decides such ties.
        targetMap.put(type, validator);
    }
}
