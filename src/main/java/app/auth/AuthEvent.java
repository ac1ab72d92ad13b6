/*
 * An auth state change, carrying the new state together with a token string.
 */
package app.auth;

public interface AuthEvent {
    AuthState getState();
    String getToken();
    public static enum AuthState {
        SIGNED_IN,      // sign in
        TOKEN_UPDATED,  // token updated
        TOKEN_INVALID,  // token invalid
        SIGNED_OUT,     // sign out
    }
}
