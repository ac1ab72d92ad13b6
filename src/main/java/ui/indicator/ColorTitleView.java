/*
 * A tab title that switches text color at a threshold instead of blending. It shows selectedColor
 * once enterPercent reaches changePercent and normalColor once leavePercent reaches it. Select and
 * deselect leave the color unchanged.
 */
package ui.indicator;

import android.content.Context;

import titleview.BaseTitleView;

public class ColorTitleView extends BaseTitleView {

    public float changePercent = 0.5f;

    public ColorTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default 0.5, an enterPercent of 0.4 keeps normalColor and 0.5 switches to
        // selectedColor.
        if (enterPercent >= changePercent)
            setTextColor(selectedColor);
        else setTextColor(normalColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent)
            setTextColor(normalColor);
        else setTextColor(selectedColor);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
