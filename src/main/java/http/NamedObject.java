package http;

/**
 * Base type whose subclasses must supply a name through getName.
 */
public abstract class NamedObject {

    public abstract String getName();
}
