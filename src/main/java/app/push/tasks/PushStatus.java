/*
 * Three possible push states: enabled, disabled, or not installed.
 */
package app.push.tasks;

public enum PushStatus {
    ENABLED,
    DISABLED,
    NOT_INSTALLED
}
