/*
 * Marker annotation with no elements, so carrying it is its whole effect. It is documented and,
 * with CLASS retention, stays in class files but is not visible through reflection at run time.
 * Besides the Java meta-annotations, it carries annotations from the annotation and lang packages,
 * including lang.Deprecation at level ERROR and SinceVersion "1.8".
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({
    // Allowed on types, fields, methods, parameters, constructors, locals and annotation types,
    // but not on packages or type uses.
    ElementType.TYPE,
    ElementType.FIELD,
    ElementType.METHOD,
    ElementType.PARAMETER,
    ElementType.CONSTRUCTOR,
    ElementType.LOCAL_VARIABLE,
    ElementType.ANNOTATION_TYPE
})
@annotation.TypeMarker
@annotation.RetentionInfo(annotation.RetentionMode.BINARY)
@annotation.AllowedTargets(
    allowedTargets = {
        annotation.TargetKind.CLASS,
        annotation.TargetKind.ANNOTATION_CLASS,
        annotation.TargetKind.PROPERTY,
        annotation.TargetKind.FIELD,
        annotation.TargetKind.LOCAL_VARIABLE,
        annotation.TargetKind.VALUE_PARAMETER,
        annotation.TargetKind.CONSTRUCTOR,
        annotation.TargetKind.FUNCTION,
        annotation.TargetKind.PROPERTY_GETTER,
        annotation.TargetKind.PROPERTY_SETTER,
        annotation.TargetKind.TYPEALIAS
    }
)
@lang.Deprecation(level = lang.Deprecation.Level.ERROR)
@lang.SinceVersion(version = "1.8")
public @interface ApiVersionMarker {
}
