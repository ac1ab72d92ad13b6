/*
 * The trimming state is kept in pixels: selectionStart and selectionWidth place the frame,
 * progressX places the play line, and toMillis maps an x to a time by its share of the width.
 * initClip reads width, so before layout it sets a zero-wide frame. addThumbnail fills mThumList,
 * which onDraw lays out in thumbCount equal cells. Each finger move or lift shifts the frame and
 * reports its times to the Callback.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Timeline of a video being trimmed: its thumbnails side by side, a frame marking the chosen part
 * (at most MAX_CLIP_MS long) that the finger drags along, and a line at the playing position.
 * Dragging reports the chosen part to the Callback, finished once the finger lifts.
 */
class ClipContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Callback {
        fun onPreviewChang(startMillSec: Long, finished: Boolean)
        fun onSelectionChang(index: Int, startMillSec: Long, endMillSec: Long, finished: Boolean)
    }

    val mThumList = mutableListOf<Bitmap?>()
    private var thumbCount = 0
    private var durationMs = 0L
    private var selectionStart = 0f
    private var selectionWidth = 0f
    private var progressX = -1f
    private var lastX = 0f
    private var callback: Callback? = null
    private val framePaint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 6f; color = Color.WHITE }
    private val progressPaint = Paint().apply { strokeWidth = 4f; color = Color.YELLOW }
    private val cell = RectF()

    fun setThumbCount(count: Int) {
        thumbCount = count
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun addThumbnail(index: Int, bitmap: Bitmap?) {
        // Pads the list with nulls so thumbnails can arrive in any order; null cells draw nothing.
        while (mThumList.size <= index) mThumList.add(null)
        mThumList[index] = bitmap
        invalidate()
    }

    fun initClip(durationMs: Long, count: Int) {
        this.durationMs = durationMs
        // The cell count only ever grows here.
        if (count > thumbCount) thumbCount = count
        selectionStart = 0f
        // A 60000 ms video on a 600 px view gives 600 * 30000 / 60000 = 300 px, a 30 s frame; a
        // video of 30 s or less gets the whole width.
        selectionWidth = if (durationMs <= MAX_CLIP_MS) width.toFloat() else width * MAX_CLIP_MS.toFloat() / durationMs
        invalidate()
    }

    /** Moves the play line to positionMs, unless a drag ended less than a moment (lastSeekTime) ago. */
    fun updateProgress(positionMs: Long, lastSeekTime: Long) {
        // A zero duration is skipped, which avoids dividing by it; position 15000 of 60000 on a
        // 600 px view puts the line at x 150.
        if (durationMs <= 0 || System.currentTimeMillis() < lastSeekTime) return
        progressX = width * positionMs.toFloat() / durationMs
        invalidate()
    }

    /** Lets go of the thumbnails; their owner recycles them. */
    fun release() {
        mThumList.clear()
    }

    /**
     * With a 60000 ms video on 600 px, x 300 maps to 30000 ms; a zero width gives 0.
     */
    private fun toMillis(x: Float): Long = if (width == 0) 0 else (durationMs * x / width).toLong()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // maxOf keeps a zero cell count from dividing by zero.
        val cellWidth = width.toFloat() / maxOf(thumbCount, 1)
        mThumList.forEachIndexed { i, bitmap ->
            cell.set(i * cellWidth, 0f, (i + 1) * cellWidth, height.toFloat())
            if (bitmap != null && !bitmap.isRecycled) canvas.drawBitmap(bitmap, null, cell, null)
        }
        canvas.drawRect(selectionStart, 0f, selectionStart + selectionWidth, height.toFloat(), framePaint)
        if (progressX >= 0) canvas.drawLine(progressX, 0f, progressX, height.toFloat(), progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // With a 300 px frame on 600 px, a start of 250 moved +100 is clamped to 300;
                // maxOf keeps the range valid when the frame is wider than the view.
                selectionStart = (selectionStart + event.x - lastX).coerceIn(0f, maxOf(0f, width - selectionWidth))
                lastX = event.x
                val finished = event.actionMasked == MotionEvent.ACTION_UP
                val start = toMillis(selectionStart)
                // The index is always 0, and the end is the frame's right edge converted to time.
                callback?.onSelectionChang(0, start, toMillis(selectionStart + selectionWidth), finished)
                callback?.onPreviewChang(start, finished)
                invalidate()
            }
        }
        // Returning true claims the gesture, so the MOVE and UP events after DOWN arrive here.
        return true
    }

    companion object {
        const val MAX_CLIP_MS = 30_000L
    }
}
