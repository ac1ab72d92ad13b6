/*
 * A store that maps String keys to arbitrary Object values, with single-key access and a bulk
 * clear.
 */
package app.storage;

public interface KeyValueStore {

    void put(String key, Object value);

    Object get(String key);

    void remove(String key);

    boolean contains(String key);

    void clear();
}
