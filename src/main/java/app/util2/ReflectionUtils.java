/*
 * Wraps Java reflection so callers can probe for classes, look up public methods and invoke them
 * without handling checked exceptions. There are two lookup paths: isClassAvailable goes through
 * this class's own loader via ensureClassLoadable, while classExists goes through forName. The
 * lookups log and then report absence as false or null, but the invoke helpers throw
 * UnsupportedOperationException. A null from findMethod passed straight on therefore becomes that
 * exception.
 */
package app.util2;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.log.Logger;

public class ReflectionUtils {

    public static final String TAG = "ReflectionUtils";
    public static final String SPACE = " ";

    /**
     * Catches Exception broadly, so both a missing class and a missing loader yield false.
     */
    public static boolean isClassAvailable(String className) {
        try {
            ensureClassLoadable(className);
            return true;
        } catch (Exception e) {
            Logger.warn(TAG, className+"ClassNotFoundException");
            return false;
        }
    }
    /**
     * Class.forName initializes the class when it finds it, unlike loadClass in
     * ensureClassLoadable.
     */
    public static Class<?> forName(String className) {
		try {
			Class<?> clz = Class.forName(className);
			return clz;
		} catch (ClassNotFoundException e) {
            Logger.error(TAG, "className not found:"+className);
			return null;
		}
	}

    /**
     * getMethod sees only public methods, inherited ones included, and the parameters must match
     * the declared types exactly, so int.class and Integer.class find different methods.
     */
    public static Method findMethod(Class<?> clz, String name, Class<?>... parameters) {
        if (clz==null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return clz.getMethod(name,parameters);
        } catch (NoSuchMethodException e) {
            Logger.error(TAG, "getMethod NoSuchMethodException");
            return null;
        }
    }

    /**
     * Calls the method with no arguments; object may be null for a static method.
     */
    public static Object invokeMethod(Object object, Method method){
        if (method != null) {
            try {
                return method.invoke(object);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            	Logger.error(TAG, "invoke Exception");
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }
    
    public static boolean classExists(String className) {
		Class<?> clz = forName(className);
		return clz != null;
	}

    public static Object invokeMethodWithArgs(Object object, Method method, Object... args) {
        if (method != null) {
            try {
                return method.invoke(object, args);
            } catch (InvocationTargetException | IllegalAccessException |
                    IllegalArgumentException e) {
            	Logger.error(TAG, "invoke Exception");
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }
    
    public static void ensureClassLoadable(String className)
            throws ClassNotFoundException {
        ClassLoader classLoader = ReflectionUtils.class.getClassLoader();
        if (classLoader == null) {
            throw new ClassNotFoundException("not found classloader");
        } else {
            classLoader.loadClass(className);
        }
    }
}
