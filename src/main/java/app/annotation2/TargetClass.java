/*
 * A method annotation naming one class; CLASS retention keeps it in class files but hides it from
 * runtime reflection.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.METHOD} )
@Retention( RetentionPolicy.CLASS )
public @interface TargetClass {


    Class< ? > value();
}
