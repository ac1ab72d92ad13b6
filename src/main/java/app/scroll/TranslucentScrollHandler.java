/*
 * What a pull-to-zoom page offers its screen: the header (by view and height, or by layout), the
 * layouts below it, the zoom damping and the view that turns opaque as the page scrolls.
 */
package app.scroll;

import android.view.View;

import com.common.lib.kit.view.scrollview.TranslucentScrollView;

public interface TranslucentScrollHandler {

    void onViewChanged(View headerView, int viewHeight);

    void setHeaderView(int layoutId);

    void setTranslucentChangedListener(TranslucentScrollView.TranslucentChangedListener translucentChangedListener);

    void onTranslucentChanged(float damping, int dampDistance);

    void onLayoutChanged(View transView, int transColor, int transStartY, int transEndY);

    void setColors(int... layoutIds);
}
