/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not served): the members the app calls. */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Gives any ImageView PhotoView's tap reporting; zooming is not rebuilt. */
public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;
    private final GestureDetector detector;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable d = PhotoViewAttacher.this.imageView.getDrawable();
                if (photoTapListener == null || d == null) return false;
                RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                PhotoViewAttacher.this.imageView.getImageMatrix().mapRect(shown);
                shown.offset(PhotoViewAttacher.this.imageView.getPaddingLeft(), PhotoViewAttacher.this.imageView.getPaddingTop());
                // A tap outside the shown picture is simply dropped here, while the library hands
                // it to an outside-photo tap listener.
                if (!shown.contains(e.getX(), e.getY())) return false;
                photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, (e.getX() - shown.left) / shown.width(), (e.getY() - shown.top) / shown.height());
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Called after the view's bounds change; the stand-in keeps no matrix of its own. */
    public void update() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
