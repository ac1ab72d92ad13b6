/*
 * Using the element requires opting in to the API that markerClass marks.
 */
package lang;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface OptInMarker {
    Class<? extends java.lang.annotation.Annotation> markerClass();
}
