package app.http;

/**
 * Placeholder parameter type that marks the interceptor's extra constructor.
 */
public final class ConstructorMarker {
}
