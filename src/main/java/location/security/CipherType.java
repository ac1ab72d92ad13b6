/*
 * Groups the integer codes that select a cipher in CipherManager; source retention means the
 * annotation only marks int values and is dropped from compiled classes.
 */
package location.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface CipherType {
    int TYPE_NONE = 0;

    int TYPE_PRIMARY = 1;

    int TYPE_SM4 = 2;

    int TYPE_SDK23 = 3;

    int TYPE_FALLBACK = 4;
}
