/*
 * Callback contract through which auth state changes are delivered as AuthEvent objects.
 */
package app.auth;

/**
 * Interface used to capture the AuthEvent.
 */
public interface AuthStateListener {
    void onAuthEvent(AuthEvent authEvent);
}
