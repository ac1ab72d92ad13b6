/*
 * Only member is static preload, which returns without doing anything.
 */
package app.error3;

public final class Preloader {

    public static void preload() {
        // Тело пустое.
    }
}
