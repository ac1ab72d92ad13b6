/*
 * Wraps a List in a Serializable object. Serialization succeeds only if the list and its items are
 * themselves serializable.
 */
package app.storage;

import java.io.Serializable;
import java.util.List;

public class ListHolder<T> implements Serializable {
    public List<T> items;
}
