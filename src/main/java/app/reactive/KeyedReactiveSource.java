/*
 * Defines a source carrying a key, possibly null, that is fixed at construction and read back
 * through getValue.
 */
package app.reactive;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

/**
 带有键的数据源。

 @param <K> 键的类型
 @param <T> 发出项的类型
 */
public abstract class KeyedReactiveSource<K, T> extends Flowable<T> {
    public final K value;

    public KeyedReactiveSource(@Nullable K k) {
        this.value = k;
    }

    @Nullable
    public K getValue() {
        return this.value;
    }
}
