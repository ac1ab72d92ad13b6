/*
 * Click listener tied to one list position; every click calls the wrapped listener with that
 * position and the clicked view.
 */
package app.click;

import android.view.View;

/**
 * 将点击事件连同来源 id 转发给监听器
 */
public final class ItemClickForwarder implements View.OnClickListener {
    public final int position;
    public final OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(int position, View view);
    }

    /**
     * The position is fixed here, so a moved item keeps reporting it until a new forwarder is
     * built.
     */
    public ItemClickForwarder(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }
}
