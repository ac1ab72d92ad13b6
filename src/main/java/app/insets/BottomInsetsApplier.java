/*
 * Pads a view at the bottom by the navigation bar's height, on top of the padding it had when the
 * listener was first attached.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class BottomInsetsApplier {

    public int basePaddingBottom = -1;

    public void attachInsetListener(View view) {
        if (basePaddingBottom < 0) {
            basePaddingBottom = view.getPaddingBottom();
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePaddingBottom + bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
