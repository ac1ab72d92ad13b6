/*
 * A read-only source of items by position, as ListItemSource and RangeItemSource present them.
 */
package app.adapter;

public interface ItemSource {

    int size();

    Object getItem(int position);

    int indexOf(Object item);
}
