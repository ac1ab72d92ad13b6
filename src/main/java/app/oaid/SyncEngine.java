/*
 * Declares an empty final class with no fields or methods.
 */
package app.oaid;

public final class SyncEngine {
}
