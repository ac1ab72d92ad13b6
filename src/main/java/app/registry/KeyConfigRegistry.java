/*
 * Checks a key's parameters against the constraints annotated on their class; the validator of
 * each class is built once and kept.
 */
package app.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.error.StorageException;
import validation.core.ClassValidator;

@SuppressWarnings("unchecked")
public final class KeyConfigRegistry {
    private static final Map<Class<?>, ClassValidator<Object>> validators = new ConcurrentHashMap<>();

    public static void register(Object params) throws StorageException {
        ClassValidator<Object> validator = validators.get(params.getClass());
        if (validator == null) {
            validator = new ClassValidator<>((Class<Object>) params.getClass());
            validators.put(params.getClass(), validator);
        }
        validator.validate(params);
    }
}
