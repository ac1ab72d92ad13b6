/*
 * Detects taps and long presses on RecyclerView items by feeding every intercepted touch event to
 * a GestureDetectorCompat. Its listener finds the child under the touch point and passes that
 * child's ViewHolder to onItemClick or onItemLongPress. Both hooks are empty, so a subclass
 * overrides them to act on the gestures.
 */
package com.symelio.madapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DragOnTouchListener implements  RecyclerView.OnItemTouchListener {
    public RecyclerView recyclerView;
    public GestureDetectorCompat gestureDetector;

    public DragOnTouchListener(RecyclerView view) {
        this.recyclerView = view;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so scrolling and the item views' own touch
        // handling carry on while the detector only observes.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Empty hook called with the holder of a tapped item; it does nothing unless overridden.
     */
    public void onItemClick(@NonNull RecyclerView.ViewHolder vh) {

    }

    public void onItemLongPress(@NonNull RecyclerView.ViewHolder vh) {

    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            // Touches that land between items or outside them find no child and are ignored.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemLongPress(vh);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemClick(vh);
            }
            return true;
        }
    }
}
