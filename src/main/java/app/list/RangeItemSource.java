/*
 * Presents the integers from start to end, inclusive, as items without storing them.
 */
package app.list;

import app.adapter.ItemSource;

public class RangeItemSource implements ItemSource {

    public int start;
    public int end;

    public RangeItemSource(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        // For example, start 3 and end 7 give 5 items.
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if(position >= 0 && position < size())
            return start + position;
        return 0;
    }

    @Override
    public int indexOf(Object item) {
        try {
            int value = (int) item;
            if (value < start || value > end)
                return -1;
            // With start 3, the value 5 gives index 2; a value outside start to end gives -1, and
            // a null or non-Integer item makes the unboxing cast throw, which returns -1.
            return value - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
