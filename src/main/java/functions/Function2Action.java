/*
 * A function of two arguments.
 */
package functions;

public interface Function2Action<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
