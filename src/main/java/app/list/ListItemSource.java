/*
 * Adapts a List to ItemSource: it returns items by position and finds positions with the list's
 * equals-based indexOf.
 */
package app.list;

import java.util.List;

import app.adapter.ItemSource;

public class ListItemSource<T> implements ItemSource {

    public List<T> items;

    public ListItemSource(List<T> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if(position >= 0 && position < items.size())
            return items.get(position);
        // A position out of range returns an empty string instead of throwing.
        return "";
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }
}
