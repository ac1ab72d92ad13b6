/*
 * Contract for fetching a token asynchronously, where the flag asks to bypass any existing token.
 */
package app.credential;

import app.task.Task;

public interface TokenProvider {
    Task<String> fetchToken(boolean forceRefresh);
}
