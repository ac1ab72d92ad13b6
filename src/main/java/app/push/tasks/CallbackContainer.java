/*
 * Holds the callback type that CallbackRunnable runs.
 */
package app.push.tasks;

public interface CallbackContainer {
    interface Callback {
        void onCallback();
    }
}
