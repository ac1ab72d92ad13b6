/*
 * Base of PathPolicy; it declares no members of its own.
 */
package app.meta;

public class PathPolicyBase {
}
