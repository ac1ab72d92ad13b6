/*
 * Contract for an object that hands out an access token and a refresh token.
 */
package app.credential;

public interface Credentials {
  public String getAccessToken();
  public String getRefreshToken();
}
