package app.camera;

/**
 * Empty final class with no members or behaviour.
 */
public final class CameraMarker {
}
