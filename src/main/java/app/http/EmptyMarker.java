package app.http;

/**
 * Empty marker interface.
 */
public interface EmptyMarker {
}
