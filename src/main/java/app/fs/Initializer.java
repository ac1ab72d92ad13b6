/*
 * Only member is static initialize, which returns without doing anything.
 */
package app.fs;

public final class Initializer {

    public static void initialize() {
        // Тело пустое.
    }
}
