/*
 * Hears the push connection's life: connected, stream ready, disconnected with its error, and a
 * failed attempt.
 */
package app.device;

public interface ConnectionListener {
    void onConnected(Connection connection);

    void onStreamReady(Connection connection);

    void onDisconnected(Connection connection, int disconnectErrorCode, Exception disconnectException);

    void onConnectionFailed(Connection connection, Exception failException);
}
