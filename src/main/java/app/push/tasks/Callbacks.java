/*
 * Declares only an empty nested Callback interface with no methods.
 */
package app.push.tasks;

public interface Callbacks {
    interface Callback{};
}
