/*
 * Draws a filled circle beneath each spanned line, centred horizontally. A colour of 0 keeps the
 * paint's own colour, and the original colour is restored afterwards because the paint is shared.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CircleLineSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS = 3.0F;
    public final float radius;
    public final int color;

    public CircleLineSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public CircleLineSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }
    public CircleLineSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }
    public CircleLineSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    @Override
    public void drawBackground(Canvas c, Paint paint, int left, int right,
                               int top, int baseline, int bottom, CharSequence text, int start,
                               int end, int lnum) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        // The centre sits one radius below the line bottom, so the circle's top touches that
        // bottom: left 0, right 100 and radius 3 give a centre of (50, bottom + 3).
        c.drawCircle((left+right)/2, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
