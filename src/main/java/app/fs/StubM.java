/*
 * Final class with no fields, methods or constructors of its own.
 */
package app.fs;

public final class StubM {
}
