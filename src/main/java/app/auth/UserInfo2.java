/*
 * Read-only view of a user's login, expiration and creation times and display name.
 */
package app.auth;

public interface UserInfo2 {
    long getLastLoginTime();

    long getExpirationTime();

    long getCreationTime();

    String getDisplayName();
}
