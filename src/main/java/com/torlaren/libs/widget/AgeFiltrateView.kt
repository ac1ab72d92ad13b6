/*
 * Draws a horizontal two-thumb slider for choosing an age range between MIN_AGE and MAX_AGE, and
 * reports the chosen ages through OnAgeChangeListener. leftX is the left edge of the left thumb
 * and rightX the right edge of the right thumb, so the thumb centres sit at leftX + thumbRadius
 * and rightX - thumbRadius. onMeasure first puts the right thumb at the full width and works out
 * scale, the pixels per year. onTouchEvent picks a thumb on press, the move methods slide it while
 * keeping the thumbs at least one thumb diameter apart, and each move redraws and notifies.
 * setRangeDelayed places the thumbs from ages once the view has a width.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.obroria.likes.R
import app.common.DensityUtil

class AgeFiltrateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //背景线宽度
    private val strokeWidth = DensityUtil.dp2px(5f)

    //拖动条半径
    private val thumbRadius = DensityUtil.dp2px(8f)

    //内圆半径
    private val innerRadius = DensityUtil.dp2px(8f)

    //年龄跨度
    private var ageSpan = MAX_AGE - MIN_AGE

    //线移动比例
    private var scale: Float = 0f

    //左边坐标
    private var leftX = 0f

    //右边坐标
    private var rightX = 0f

    private val textPaint: Paint
    private val bgPaint: Paint
    private val activePaint: Paint
    private val thumbPaint: Paint
    private val innerPaint: Paint

    /**
     * Thumb dragged in the current gesture: 1 is left, 2 is right and -1 is none. The move methods
     * act only when it names their thumb.
     */
    private var scrollType: Int = 0


    /**
     * Sets which thumb wins the press hit test when the two thumbs overlap. The move methods flip
     * it when one thumb is pushed into the other.
     */
    private var isLeftSelected: Boolean = false

    //回调
    private var callback: OnAgeChangeListener? = null


    init {
        // 初始化画笔：文字笔、背景画笔、已选画笔、拖动条画笔、内圆画笔
        textPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = Color.parseColor("#ebebeb")
            typeface = Typeface.DEFAULT_BOLD
            textSize = DensityUtil.dp2px(14f).toFloat()
        }
        // 背景画笔（灰色线）
        bgPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = Color.parseColor("#F7F7F7")
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND        // 线条圆角
            strokeWidth = this@AgeFiltrateView.strokeWidth.toFloat()           // 线条粗细
        }
// 已选画笔（金色线）
        activePaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = this@AgeFiltrateView.strokeWidth.toFloat()
            color = Color.parseColor("#DBB56C")
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }
// 拖动条画笔
        thumbPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = resources.getColor(R.color.btn_primary_color)
            style = Paint.Style.FILL
        }
// 内圆画笔（白色圆点）
        innerPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            style = Paint.Style.FILL
        }
// 开启点击监听
        setClickable(true)

        //设置默认值
        scrollType = -1
        isLeftSelected = true
    }


    /**
     * Converts each thumb centre back to an age and truncates it. Example: width 338 px and
     * thumbRadius 8 px give a scale of 322 / 32 = 10.0625. leftX 0 gives 8 / 10.0625 + 18 = 18.79,
     * so 18, and rightX 338 gives 330 / 10.0625 + 18 = 50.79, so 50.
     */
    fun notifyRangeChanged() {

        var minAge = MIN_AGE.toFloat()
        val fromWhich = ((leftX + thumbRadius) / scale + minAge).toInt() //左边所在年龄
        val toWhich = ((rightX - thumbRadius) / scale + minAge).toInt()   //右边所在年龄
        callback?.onAgeChange(fromWhich, toWhich)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制背景
        canvas.drawLine(
            thumbRadius / 2f, height / 2f,
            width - thumbRadius / 2f, height / 2f,
            bgPaint
        )
        //绘制已选
        canvas.drawLine(
            leftX + thumbRadius, height / 2f,
            rightX - thumbRadius, height / 2f,
            activePaint
        )
        //绘制左边拖动条
        canvas.drawCircle(
            leftX + thumbRadius, height / 2f,
            thumbRadius.toFloat(), thumbPaint
        )
        //绘制右边拖动条
        canvas.drawCircle(
            rightX - thumbRadius, height / 2f,
            thumbRadius.toFloat(), thumbPaint
        )
        //绘制左边内圆
        canvas.drawCircle(
            leftX + thumbRadius, height / 2f,
            innerRadius.toFloat(), innerPaint
        )
        //绘制右边内圆
        canvas.drawCircle(
            rightX - thumbRadius, height / 2f,
            innerRadius.toFloat(), innerPaint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The first measure pass puts the right thumb at the full width; later passes keep a
        // range placed earlier.
        val measuredW = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        if (rightX == 0f) rightX = measuredW
        // Spreads the usable track, the width minus one thumb diameter, over ageSpan years, so the
        // thumb centres map onto MIN_AGE through MAX_AGE.
        scale = (measuredW - thumbRadius * 2) / ageSpan   //得出移动比例
        Log.e(TAG, "onMeasure:" + scale)

    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //判断是否按到左滑块
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                var mScrollType = -1   //1=>  left  2=> right

                // When the thumbs are stacked, their hit boxes overlap, and isLeftSelected decides
                // which thumb is tested first and so grabbed. A press outside both boxes leaves
                // scrollType at -1, and then moves do nothing.
                if (isLeftSelected) {
                    // 左滑块已激活：优先检测左滑块
                    if (event!!.x >= leftX && event.x <= leftX + thumbRadius * 2) {
                        mScrollType = 1
                    } else if (event!!.x >= rightX - thumbRadius * 2 && event.x <= rightX) {
                        mScrollType = 2
                    }
                } else {
                    // 右滑块已激活：优先检测右滑块
                    if (event!!.x >= rightX - thumbRadius * 2 && event.x <= rightX) {
                        mScrollType = 2
                    } else if (event!!.x >= leftX && event.x <= leftX + thumbRadius * 2) {
                        mScrollType = 1
                    }
                }
                scrollType = mScrollType
                Log.e(TAG, "mScrollType=>" + isLeftSelected + ":" + mScrollType)
            }


            MotionEvent.ACTION_MOVE -> {
                // Both are called on every move, but each returns at once unless scrollType names
                // its thumb, so only the pressed thumb moves.
                moveLeftThumb(event!!)
                moveRightThumb(event!!)
            }

            MotionEvent.ACTION_UP -> {
                scrollType = -1
            }
        }
        // super.onTouchEvent consumes the press because init made the view clickable. Without
        // that, no move or up events would follow the press.
        return super.onTouchEvent(event)
    }

    fun moveRightThumb(event: MotionEvent) {
        if (scrollType != 2) return

        val shadowWidth = thumbRadius
        // A touch at or beyond the right edge puts rightX at the width, and the view is
        // redrawn and the listener notified.
        if (event.x >= width) {
            // 触摸点达到右边界
            rightX = width.toFloat()
        } else {
            // The right edge may not come closer than one thumb diameter to leftX. Example with
            // thumbRadius 8: leftX 100 and a touch at 110 fail 110 - 8 - 100 - 8 >= 0, so rightX
            // becomes 116 and the right thumb gets priority on the next press.
            if (event.x - shadowWidth - leftX - shadowWidth >= 0) {
                // 右滑块在拖动，且与左滑块没有重叠
                rightX = event.x
            } else {
                // 右边与左边重叠，将右边推到左边右侧
                rightX = leftX + shadowWidth * 2
                isLeftSelected = false  // 切换：现在右滑块被激活了
            }
        }
        // 触发绘制和回调
        invalidate()
        notifyRangeChanged()
    }

    fun moveLeftThumb(event: MotionEvent) {
        if (scrollType != 1) return
        if (event.x <= 0f) {

            // 触摸点达到左边界，放到左边界
            leftX = 0f

        } else {
            // This mirrors the right-thumb rule: leftX may not pass rightX minus one thumb
            // diameter. When the left thumb is pinned there, it gets hit-test priority so that a
            // later press can pull it back left.
            if (rightX - thumbRadius - event.x - thumbRadius >= 0) {
                // 左边没有与右边重叠
                leftX = event.x
            } else {

                // 左边与右边重叠了，将左边拉到右边左侧
                leftX = rightX - thumbRadius * 2
                isLeftSelected = true  // 切换：现在左滑块被激活了


            }
        }
        // 触发绘制和回调
        invalidate()
        notifyRangeChanged()
    }
    companion object {
        //最小年龄
        const val MIN_AGE = 18

        //最大年龄
        const val MAX_AGE = 50

        private var TAG = AgeFiltrateView::class.java.simpleName
    }

    fun setCallBack(callback: OnAgeChangeListener?) {
        this.callback = callback
    }


    /**
     * Receives the ages from notifyRangeChanged on every thumb move, including moves that leave
     * both ages unchanged.
     */
    interface OnAgeChangeListener {

        // 这里的 fromWhich 和 toWhich 对应的就是 fromIndex 和 toindex
        fun onAgeChange(minAge: Int, maxAge: Int)
    }
    /**
     * The 200 ms delay lets layout finish so that width is set when the positions are computed.
     * The Handler posts to the calling thread's Looper. The left edge sits (start - MIN_AGE) years
     * of pixels from 0, and the right edge sits (MAX_AGE - end) years in from the width, less half
     * a radius. The listener is not notified here.
     */
    fun setRangeDelayed(start: Int, end: Int) {
        // 使用 Handler 延迟 200ms 执行
        Handler().postDelayed({
            // 根据年龄区间计算左右滑块位置
            val age =
                ((width - thumbRadius * 2).toFloat() / ageSpan)
            leftX = ((start - MIN_AGE) * age).toFloat()
            rightX =
                width - ((MAX_AGE - end) * age).toFloat() - thumbRadius / 2
            // With both ends at MIN_AGE the left thumb cannot move further left, so the right
            // thumb gets priority on the next press. At MAX_AGE the left thumb does, so the pair
            // can always be pulled apart.
            if (start == end && start == MIN_AGE) {
                isLeftSelected = false
            } else if (start == end && start == MAX_AGE.toInt()) {
                isLeftSelected = true
            }
            invalidate()
        }, 200)
    }

}
