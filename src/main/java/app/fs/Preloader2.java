/*
 * Only member is static preloadDefaults, which returns without doing anything.
 */
package app.fs;

public final class Preloader2 {

    public static void preloadDefaults() {
        // Тело пустое.
    }
}
