/*
 * Callback contract through which an implementer receives one boolean success flag.
 */
package app.vdr.listener;

public interface LoadResultListener {

    void handleLoadResult(boolean success);

}
