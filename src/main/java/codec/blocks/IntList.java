/*
 * A growable list of ints (BlockEncoder collects dictionary misses and control indices in it).
 */
package codec.blocks;

import java.util.Arrays;

public class IntList {

    private int[] items;
    private int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        items = new int[capacity];
    }

    public void add(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(1, size * 2));
        }
        items[size++] = value;
    }

    public int[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
