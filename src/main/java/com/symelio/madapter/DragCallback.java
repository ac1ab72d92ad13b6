/*
 * Supplies ItemTouchHelper behaviour for reordering the items of a SimpleAdapter. Movement flags
 * depend on the layout manager, and each accepted move is forwarded to adapter.onMove. The dragged
 * row is tinted with activeBackground while selected, then reset to idleBackground with full alpha
 * in clearView. Long-press dragging is turned off, so a drag only begins when code calls startDrag
 * on the ItemTouchHelper that holds this callback.
 */
package com.symelio.madapter;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragCallback extends ItemTouchHelper.Callback {
    public int idleBackground = -1;
    public int activeBackground = Color.parseColor("#f5f5f5");
    public SimpleAdapter adapter;

    public DragCallback(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    public void setIdleBackground(int idleBackground) {
        this.idleBackground = idleBackground;
    }

    public void setActiveBackground(int activeBackground) {
        this.activeBackground = activeBackground;
    }

    /**
     * Runs after the drag ends and any settle animation finishes. Restoring alpha and
     * idleBackground undoes the tint set in onSelectedChanged; without this, recycled holders
     * would keep it.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setBackgroundColor(idleBackground);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid cells have neighbours at the sides as well as above and below, so all four drag
        // directions are allowed there. Any other layout manager gets vertical dragging only, and
        // swipe flags are 0 in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drag states fall through to the default drawing, which translates the view by dX and
            // dY.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read at the moment of each move, so each call covers one step of the drag.
        // Returning true tells ItemTouchHelper the step was accepted, and it continues from the
        // target's position.
        final int oldPosition = viewHolder.getAdapterPosition();
        final int newPosition = target.getAdapterPosition();
        adapter.onMove(oldPosition, newPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper calls this with a null holder when returning to ACTION_STATE_IDLE, so
        // the tint is applied only for an active selection. The reset happens in clearView
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(activeBackground);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        adapter.onItemRemoved(position);
    }
}
