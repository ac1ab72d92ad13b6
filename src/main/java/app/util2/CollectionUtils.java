/*
 * Null-tolerant helpers that test for emptiness and convert between arrays and lists. Each
 * conversion returns a new mutable ArrayList or array, which is empty rather than null for null
 * input.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    public static List<String> toList(String[] array) {
        if (array == null || array.length == 0) {
            return new ArrayList<>(0);
        }
        List<String> list = new ArrayList<>(array.length);
        // Copies the elements, so later changes to the list never write through to the source
        // array.
        list.addAll(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static int[] toIntArray(List<Integer> list) {
        if (isNullOrEmpty(list)) {
            return new int[0];
        }
        final int size = list.size();
        final int[] ints = new int[size];
        for (int i = 0; i < size; i++) {
            // Unboxing means a null element throws NullPointerException.
            ints[i] = list.get(i);
        }
        return ints;
    }

    public static List<Integer> toIntegerList(int[] array) {
        if (array == null || array.length == 0) {
            return new ArrayList<>(0);
        }
        List<Integer> list = new ArrayList<>(array.length);
        for (int anArray : array) {
            list.add(anArray);
        }
        return list;
    }

    /**
     * 从Map对象中获取对应key的对象，若对象不存在，则put进一个默认值。
     *
     * @param map 待查找Map对象
     * @param key 指定key
     * @param defaultValue key对应的默认值
     * @param <T> Value类型
     * @param <K> Key类型
     * @return 获取或存入的对象
     */
    public static <T, K> T getOrPut(Map<K, T> map, K key, T defaultValue) {
        // A key that is present but mapped to null is treated as absent and overwritten with the
        // default.
        T value = map.get(key);
        if (value == null) {
            value = defaultValue;
            map.put(key, value);
        }
        return value;
    }
}
