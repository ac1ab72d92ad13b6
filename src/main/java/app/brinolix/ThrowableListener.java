/*
 * Receives what BrinoLix catches: a crash of a thread (the main thread's included, which BrinoLix
 * then keeps alive) and each throwable that escapes the main loop once it runs in safe mode.
 */
package app.brinolix;

public interface ThrowableListener {
    void onUncaughtException(Thread thread, Throwable throwable);

    void onSafeModeException(Throwable throwable);
}
