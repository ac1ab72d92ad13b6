/*
 * Reflective calls for hidden framework methods; any failure (no such class or method, a refused
 * or throwing call) gives null.
 */
package app.device;

import java.lang.reflect.Method;

public class ReflectUtils {

    public static Object invokeStatic(String className, String methodName, Object... args) {
        try {
            return find(Class.forName(className), methodName, args).invoke(null, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invoke(Object target, String methodName, Object... args) {
        try {
            return find(target.getClass(), methodName, args).invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The first method of that name and argument count, looked up through the superclasses. */
    private static Method find(Class<?> clazz, String methodName, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
