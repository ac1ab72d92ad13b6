/*
 * A pager tab title whose text color blends from normalColor to selectedColor as its page enters,
 * and back as it leaves, in step with the scroll.
 */
package titleview;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class TransitionTitleView extends BaseTitleView {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public TransitionTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, normalColor, selectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(leavePercent, selectedColor, normalColor));
    }
}
