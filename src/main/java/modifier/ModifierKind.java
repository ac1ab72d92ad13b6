/*
 * The modifier that a ModifierSpec names.
 */
package modifier;

public enum ModifierKind {
    FINAL
}
