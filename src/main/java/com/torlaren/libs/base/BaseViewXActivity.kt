package com.torlaren.libs.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.blur.LoadDialog
import com.common.lib.kit.net.NetStatusLifecycle
import com.obroria.likes.R

/**
 * Base of the screens: onCreate runs initVB (the subclass inflates its binding and sets it as
 * content), prepareData, initView, initViewModels, initLinester and initData, in that order.
 * While getRootBottomInset() is true the content keeps clear of the navigation bar. While a screen
 * is resumed, NetStatusLifecycle tells NetworkHelper of each connectivity change.
 */
abstract class BaseViewXActivity : AppCompatActivity() {

    private val loadDialog by lazy { LoadDialog() }

    /** Set by the screens that turn the swipe-back gesture off; this host has no such gesture. */
    private var swipeBackEnable = true

    abstract fun initVB()

    abstract fun initData()

    open fun prepareData(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViewModels() {}

    open fun initLinester() {}

    open fun getRootBottomInset(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(NetStatusLifecycle)
        initVB()
        if (getRootBottomInset()) {
            findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { root ->
                ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight,
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                    insets
                }
            }
        }
        prepareData(savedInstanceState)
        initView(savedInstanceState)
        initViewModels()
        initLinester()
        initData()
    }

    /** Shows title in the layout's toolbar (when given) and lets its back button close the screen. */
    fun initTitle(title: String? = null) {
        val titleView: TextView? = findViewById(R.id.toolbar_title) ?: findViewById(R.id.base_toolbar_title) ?: findViewById(R.id.title_view)
        if (title != null) titleView?.text = title
        (findViewById<View?>(R.id.toolbar_back) ?: findViewById<View?>(R.id.base_toolbar_back))
            ?.setOnClickListener { finish() }
    }

    /** Hands the toolbar's back button to block (its click action, say). */
    fun initLeftBack(block: View.() -> Unit) {
        (findViewById<View>(R.id.toolbar_back) ?: findViewById(R.id.base_toolbar_back))?.block()
    }

    /** Hands the toolbar's title to block. */
    fun initCenterTitle(block: TextView.() -> Unit) {
        (findViewById<TextView>(R.id.toolbar_title) ?: findViewById(R.id.base_toolbar_title))?.block()
    }

    /** Hands the toolbar's right-hand text button to block, as receiver and as argument. */
    fun initRightTvBack(block: TextView.(TextView) -> Unit) {
        findViewById<TextView>(R.id.toolbar_right_tv)?.let { it.block(it) }
    }

    fun showLoadDialog() = loadDialog.showDialog(this)

    fun dismissLoadDialog() = loadDialog.dismissIfShowing()

    fun setSwipeBackEnable(enable: Boolean) {
        swipeBackEnable = enable
    }
}
