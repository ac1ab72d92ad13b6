/*
 * A pager tab title: a centred single-line text that shows selectedColor while its page is
 * selected and normalColor otherwise. Subclasses react to the scroll between pages in onEnter
 * and onLeave (percent 0 to 1), as a MagicIndicator navigator tells them.
 */
package titleview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BaseTitleView extends TextView implements IPagerTitleView {

    public int normalColor = Color.GRAY;
    public int selectedColor = Color.BLACK;

    public BaseTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextColor(normalColor);
    }

    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}
