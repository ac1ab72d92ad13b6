/*
 * Makes a ScrollView whose header image stretches when pulled down at the top and shrinks as
 * content scrolls up, while a listener receives the scroll direction and an alpha in 0..255. After
 * inflation it finds the header group, its first child image and the content group, and it pins
 * the header height after the first layout. A downward drag at scroll 0 goes through setT to
 * pullHandler, which enlarges the header, and animateBack returns it on release. Scroll positions
 * up to the header height offset the header, post to scrollHandler to shrink the image and feed
 * updateAlpha.
 */
package ui.persondetail;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.obroria.likes.R;

import android.animation.ObjectAnimator;
import ui.ScrollUtils;

/**
 * 滚动视图
 */
public class PersonDetailScrollView extends ScrollView {
    // 头部高度
    public int headHeight;
    // 头部根布局
    public ViewGroup headImgGroup;
    // 头部图片
    public View headImage;
    // 回弹动画
    public ObjectAnimator animator;

    // 当前滚动偏移高度
    public int currentOffset;
    //滚动的距离
    public int scrollDelta;
    // 上一次的滚动位置
    public int lastScrollY;

    /**
     * Last alpha handed to onScrollPercent; updateAlpha sets it and clamps it to 0..255, but only
     * while a listener is set.
     */
    public int alpha = 0;
    // 透明度最大像素值
    public static final float MAX_ALPHA = 255f;
    // 移动监听器
    public ScrollMoveListener moveListener;

    // 手指按下的Y坐标
    public float pullDistance = -1;
    // 下拉的距离
    public float pullDistance0 = -1;
    // 内容区域
    public View contentGroup;

    public PersonDetailScrollView(Context context) {
        super(context);
    }

    public PersonDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 布局文件加载完毕之后
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // 不显示滚动条
        this.setVerticalScrollBarEnabled(false);

        // The layout must hold the header group, with the image as its first child, and the
        // content group.
        initViews();
    }

    /**
     * 初始化布局
     */
    public final void initViews() {
        // 头部图片的根布局
        headImgGroup = findViewById(R.id.person_detail_headimg_group);

        // 获取头部图片实体图片
        headImage = headImgGroup.getChildAt(0);

        // 内容
        contentGroup = findViewById(R.id.person_detail_content_group);

        // 监听头部渲染完成之后获取图片高度
        headImgGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Removes itself so it runs once; writing the measured height back into the params
            // fixes the group at that pixel size. headHeight stays 0 until then.
            @Override
            public void onGlobalLayout() {
                // 移除监听
                headImgGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 获取头部图片高度
                headHeight = headImgGroup.getHeight();

                headImgGroup.getLayoutParams().height = headHeight;

                // 开始滚动偏移量
                currentOffset = headHeight;
            }
        });

    }

    /**
     * Called when the window has received or lost focus.  Note that this is
     * called regardless of whether the window loses focus because another
     * activity is launching, or because it has been displayed on top of
     * another activity's window, or for some other reason.  Use
     * onResume and onPause for your app's lifecycle, not this.
     * <p>
     * This provides an optimal time to enable an animation periodically,
     * such as an indeterminant state indicator, or to start/stop the
     * previews of a VideoView.  It can be called instead of onResume and
     * onPause to begin or end the animation or video at the exact moment
     * of visibility and focus.
     *
     * @param hasWindowFocus true if the window now has focus, false otherwise
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

    }

    /**
     * 监听滚动事件
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The steps below keep their order because updateAlpha reads the scrollDelta computed just
        // before it is called.
        super.onScrollChanged(l, t, oldl, oldt);

        // 图片已经完全滚动到上面
        if (t > headHeight) {
            // Past the header, lastScrollY, currentOffset and alpha keep their last in-range
            // values, and the next in-range delta is measured from there.
            return;
        }

        // 当前距离头部的百分比
        float percent = calcPullPercent(t);

        // 往上推动
        sendScrollMessage(t);

        // 滚动的变化量
        scrollDelta = t - lastScrollY;
        // 上一次滚动位置保持一致
        lastScrollY = t;
        // 缓慢改变透明度
        updateAlpha(percent);

    }

    /**
     * 更新滚动高度
     */
    public final void updateAlpha(float percent) {

        // 计算当前高度
        currentOffset = currentOffset - scrollDelta;

        // currentOffset starts at headHeight and falls by each delta, so it tracks headHeight
        // minus the scroll position: headHeight 600 and scroll 300 leave 300.
        if (moveListener != null) {

            // A percent of 0.5 gives (int) 127.5 = 127, since the cast truncates.
            alpha = (int) (percent * MAX_ALPHA);

            // A zero delta reports no direction, yet onScrollPercent below still fires.
            if (scrollDelta < 0) {
                // 手指向下移动
                moveListener.onScrollDown(headHeight, currentOffset);
            } else if (scrollDelta > 0) {
                // 手指向上移动
                moveListener.onScrollUp(headHeight, currentOffset);
            }

            // 如果处于头部图片区域
            if (currentOffset == headHeight) {
                alpha = 0;
            }
            // 处理越界情况
            if (alpha > MAX_ALPHA) {
                alpha = (int) MAX_ALPHA;
            }
            // Negative alpha comes from a negative t while the header is pulled down.
            if (alpha < 0) {
                alpha = 0;
            }

            // 滚动变化
            moveListener.onScrollPercent(alpha);
        }
    }

    /**
     * 拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 按下的Y坐标
        final int action = ev.getAction();
        // Stores the down Y as the base for the drag distance in onTouchEvent; interception itself
        // is left to ScrollView.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pullDistance = ev.getY();
                pullDistance0 = 0;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 触摸事件
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // 如果已经处于内容区域则跳过
                if (getScrollY() != 0) {
                    // Scrolled into the content: clear the pull and rebase the start Y, so a drag
                    // that returns to the top measures its pull from this point.
                    pullDistance0 = 0;
                    pullDistance = ev.getY();
                    break;
                }

                // 移动的距离
                pullDistance0 = ev.getY() - pullDistance;
                // y滑动坐标点
                if (pullDistance0 > 0) {
                    // 下拉
                    setT((int) (-pullDistance0) / 5);
                    // Consuming the move keeps ScrollView from scrolling. The cast applies before
                    // the division, so a 103 px drag gives (int) -103 / 5 = -20.
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 如果在头部图片区域
                if (getScrollY() < headHeight) {
                    // Skipped when the last move came while scrolled, because that move set
                    // pullDistance0 to 0.
                    if (pullDistance0 != 0) {
                        animateBack();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 松手后执行回弹动画
     */
    public final void animateBack() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // 执行图片回弹
        animator = ObjectAnimator.ofInt(this, "t", (int) -pullDistance0 / 5, 0);
        // The start value is computed exactly as in ACTION_MOVE, so the bounce begins at the last
        // offset passed to setT and reaches 0 in 150 ms.
        animator.setDuration(150);
        animator.start();
    }

    /**
     * 下拉头部图片
     *
     * @param t 移动距离
     */
    public void setT(int t) {
        // 滚动到 0,t 位置
        scrollTo(0, t);
        // A negative t from a downward pull resizes the header; the final 0 restores its height.
        if (t <= 0) {
            sendPullMessage(t);
        }
    }

    /**
     * 通过Handler处理下拉拉伸
     *
     * @param t
     */
    public final void sendPullMessage(int t) {
        Message msg = pullHandler.obtainMessage();
        msg.arg1 = t;
        pullHandler.sendMessage(msg);
    }

    /**
     * 计算滚动百分比并偏移头部
     *
     * @param t
     */
    public final float calcPullPercent(int t) {
        // 下拉距离变换头部图片
        float val = (float) t / headHeight;

        val = val > 1f ? 1f : val;

        // 偏移头部图片
        ScrollUtils.applyScroll(headImgGroup, (float) t);

        return val;
    }

    /**
     * 发送消息
     *
     * @param t
     */
    public final void sendScrollMessage(int t) {
        Message msg = scrollHandler.obtainMessage();
        msg.arg1 = t;
        scrollHandler.sendMessage(msg);
    }

    /**
     * 下拉图片头部渲染
     */
    public Handler pullHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // headHeight - t grows when t is negative: headHeight 600 and t -20 give 620 for both
            // the group and the image.
            int t = msg.arg1;
            // 修改拉伸图片大小
            headImgGroup.getLayoutParams().height = headHeight - t;
            headImage.getLayoutParams().height = headHeight - t;
            headImage.requestLayout();
        }
    };

    /**
     * 上推头部渲染
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int distance = msg.arg1;
            // Only the image shrinks; the group keeps its pinned height. headHeight 600 and scroll
            // 300 give 300.
            headImage.getLayoutParams().height = headHeight - distance;

            headImage.requestLayout();
        }
    };

    /**
     * 设置滚动事件
     *
     * @param listener
     */
    public void setOnTouchEventMoveListenre(ScrollMoveListener listener) {
        // Replaces any earlier listener; null stops the callbacks in updateAlpha.
        this.moveListener = listener;
    }

    /**
     * 滚动事件监听器
     */
    public interface ScrollMoveListener {
        /**
         * 手指向上滚动
         */
        void onScrollUp(int headHeight, int scrollHeight);

        /**
         * 手指向下滚动
         */
        void onScrollDown(int headHeight, int scrollHeight);

        /**
         * 滚动中的透明度
         *
         * @param percent
         */
        void onScrollPercent(int percent);
    }
}
