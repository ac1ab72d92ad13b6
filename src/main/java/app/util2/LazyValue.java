/*
 * Builds its value once, on the first get, using double-checked locking on a volatile field; a
 * null from create is retried on the next get.
 */
package app.util2;

public abstract class LazyValue<T> {

    public volatile T value;

    public abstract T create();

    public final T get() {

        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }
}
