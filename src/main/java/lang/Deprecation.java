/*
 * The element is deprecated; level tells whether its use warns or fails.
 */
package lang;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Deprecation {
    enum Level { WARNING, ERROR, HIDDEN }

    Level level() default Level.WARNING;
}
