/*
 * Final class adding nothing to ErrorBase, so all behaviour comes from it.
 */
package app.error3;

public final class ErrorCodes extends errors.ErrorCodes {
}
