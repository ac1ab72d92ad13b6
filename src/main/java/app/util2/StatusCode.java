/*
 * Source-only marker for parameters that groups two int mode constants; it adds no runtime checks.
 */
package app.util2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface StatusCode {

    int MODE_SMALL = 100;
    int MODE_LARGE = 200;
}
