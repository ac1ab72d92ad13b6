/*
 * The push token the push service gave this app.
 */
package app.push.tasks;

public class PushTokenResult {
    public final String token;

    public PushTokenResult(String token) {
        this.token = token;
    }
}
