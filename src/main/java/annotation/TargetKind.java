/*
 * Kinds of declaration that AllowedTargets names.
 */
package annotation;

public enum TargetKind {
    CLASS, ANNOTATION_CLASS, PROPERTY, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR, FUNCTION,
    PROPERTY_GETTER, PROPERTY_SETTER, TYPEALIAS
}
