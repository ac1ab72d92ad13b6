/*
 * Holds a PushConnectionClient as an ApiClientHost client listener, adding no behavior of its own.
 */
package app.push.tasks;

public class ClientWrapper implements ApiClientHost.ClientListener {
        public final PushConnectionClient client;

        public ClientWrapper(PushConnectionClient client) {
            this.client = client;
        }


}
