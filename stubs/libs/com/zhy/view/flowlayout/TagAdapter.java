/* Stand-in for hongyang FlowLayout (com.zhy:flowlayout-lib, not served): the members the app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Builds the tags of the layout that shows this adapter again. */
    public void notifyDataChanged() {
        if (layout != null) layout.fill();
    }
}
