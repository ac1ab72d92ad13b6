/*
 * Asynchronous sign-in and sign-out operations, each yielding user information through a Task.
 */
package app.auth;

import app.task.Task;

public interface AuthTaskProvider {
    Task<UserInfo2> signIn(boolean isSwitchAccount);
    Task<UserInfo2> signOut();
}
