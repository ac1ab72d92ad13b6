/*
 * Final class adding nothing to PathPolicyBase, so all behaviour comes from it.
 */
package app.meta;

public final class PathPolicy extends PathPolicyBase {
}
