/*
 * The object a CallbackHolder hands calls on to.
 */
package app.callback3;

public class CallbackDelegate {
}
