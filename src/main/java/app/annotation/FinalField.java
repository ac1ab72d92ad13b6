/*
 * Field marker readable through reflection at run time, meta-annotated with ModifierSpec set to
 * ModifierKind.FINAL for code that reads it.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import modifier.ModifierSpec;
import modifier.ModifierKind;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ModifierSpec(modifier = ModifierKind.FINAL)
public @interface FinalField {
}
