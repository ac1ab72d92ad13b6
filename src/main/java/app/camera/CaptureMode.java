/*
 * What a camera session captures.
 */
package app.camera;

public enum CaptureMode {
    VIDEO
}
