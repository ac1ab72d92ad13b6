/*
 * A function of one argument.
 */
package functions;

public interface Function1Action<P, R> {
    R invoke(P p);
}
