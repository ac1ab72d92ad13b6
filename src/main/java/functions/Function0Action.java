/*
 * A function of no argument.
 */
package functions;

public interface Function0Action<R> {
    R invoke();
}
