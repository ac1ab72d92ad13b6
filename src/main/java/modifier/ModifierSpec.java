/*
 * Meta-annotation naming the modifier that the annotation it marks stands for.
 */
package modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ModifierSpec {
    ModifierKind modifier();
}
