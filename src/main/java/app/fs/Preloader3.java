/*
 * Only member is static preloadErrors, which returns without doing anything.
 */
package app.fs;

public final class Preloader3 {

    public static void preloadErrors() {
        // Тело пустое.
    }
}
