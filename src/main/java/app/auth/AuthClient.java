/*
 * Asynchronous user lookup, registration of auth state listeners, and the current uid.
 */
package app.auth;

import app.task.Task;

public interface AuthClient {
    Task<UserInfo2> fetchUser(boolean refresh);
    Task<UserInfo2> fetchCurrentUser();
    void addAuthStateListener(AuthStateListener listener);

    void removeAuthStateListener(AuthStateListener listener);

    String getUid();
}
