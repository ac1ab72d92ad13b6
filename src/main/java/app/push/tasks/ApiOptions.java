/*
 * Empty marker type for the options passed with each push request.
 */
package app.push.tasks;

public interface ApiOptions {
}
