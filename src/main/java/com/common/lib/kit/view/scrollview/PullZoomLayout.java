/*
 * Builds a pull-to-zoom screen: initView inflates R.layout.milo_zoomview into this layout and
 * findViews grabs the scroll view and its content container. Header methods put a single header
 * view at index 0 of contentLayout, and setColors appends more inflated layouts after it. Every
 * header change is passed on to scrollView so its zoom acts on the current header. The damping,
 * translucent-listener and transition-view calls are passed straight through to scrollView.
 */
package com.common.lib.kit.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.scroll.TranslucentScrollHandler;
import app.common.DensityUtil;
import com.common.lib.R;

public class PullZoomLayout extends LinearLayout implements TranslucentScrollHandler {

	public static final String TAG = "OooO00o";

	public TranslucentScrollView scrollView;

	public ViewGroup contentLayout;

	public View headerView;


	public PullZoomLayout(Context context) {
		super(context);
		initView(context);
	}

	public PullZoomLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PullZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}


	@Override
	public void onViewChanged(View headerView, int viewHeight) {

		// Both the content container and the header are required, and viewHeight must be positive.
		// A bad argument throws before any view is added or removed.
		if (contentLayout == null) throw new NullPointerException("mLayoutContent为空");

		if (headerView == null) throw new NullPointerException("headerView为空");

		if (viewHeight <= 0) throw new IllegalArgumentException("viewHeight不可以小于0");


		// Index 0 is kept for the header, so a later header replaces the one at index 0 instead of
		// stacking on top of it.
		if (this.headerView == null) {
			contentLayout.addView(headerView, 0);
		} else {
			contentLayout.removeViewAt(0);
			contentLayout.addView(headerView, 0);
		}

		LinearLayout.LayoutParams layoutParams = (LayoutParams) headerView.getLayoutParams();
		// viewHeight is in dp and is turned into pixels by DensityUtil, so the same value gives
		// the same visual size on every screen density.
		layoutParams.height = DensityUtil.dp2px(getContext(), viewHeight);
		headerView.setLayoutParams(layoutParams);


		this.headerView = headerView;

		// The header is stored in the field first and then handed to scrollView, which keeps the
		// scroll view zooming the header that is currently shown.
		scrollView.setPullZoomView(headerView);
	}


	/**
	 * 手动设置头部View
	 *
	 * @param layoutId
	 */
	@Override
	public void setHeaderView(int layoutId) {

		if (contentLayout == null) throw new NullPointerException("mLayoutContent为空");

		// Inflating with contentLayout as parent but without attaching gives the view that
		// parent's layout params. The view is placed at index 0 by the lines that follow.
		View headerView = LayoutInflater.from(getContext()).inflate(layoutId, contentLayout, false);

		if (this.headerView == null) {
			contentLayout.addView(headerView, 0);
		} else {
			contentLayout.removeViewAt(0);
			contentLayout.addView(headerView, 0);
		}

		this.headerView = headerView;

		scrollView.setPullZoomView(headerView);
	}


	@Override
	public void setTranslucentChangedListener(TranslucentScrollView.TranslucentChangedListener translucentChangedListener) {
		scrollView.setTranslucentChangedListener(translucentChangedListener);
	}

	@Override
	public void onTranslucentChanged(float damping, int dampDistance) {
		scrollView.setDamping(damping, dampDistance);
	}

	@Override
	public void onLayoutChanged(View transView, int transColor, int transStartY, int transEndY) {
		scrollView.setTransView(transView, transColor, transStartY, transEndY);
	}

	@Override
	public void setColors(int... layoutIds) {

		if (contentLayout == null) throw new NullPointerException("mLayoutContent为空");

		if (layoutIds == null) throw new NullPointerException("layoutIds为空");

		// Each layout is appended at the end, in argument order, so all of them come after the
		// header. An empty array adds nothing.
		for (int layoutId : layoutIds) {
			View inflate = LayoutInflater.from(getContext()).inflate(layoutId, contentLayout, false);
			contentLayout.addView(inflate);
		}

	}


	/**
	 * Both ids must exist in the inflated layout, so this only finds them after initView has added
	 * it.
	 */
	public final void findViews() {
		scrollView = findViewById(R.id.mLayoutTransSV);
		contentLayout = findViewById(R.id.mLayoutContent);
	}


	/**
	 * The inflated layout has to be added before findViews, because findViewById searches only
	 * views already attached under this layout.
	 */
	public final void initView(Context context) {
		//加载缩放布局并查找子View
		addView(LayoutInflater.from(context).inflate(R.layout.milo_zoomview, this, false));
		findViews();
	}


}
