/*
 * Hosts one WebView that loads a URL passed in the launching intent, with the toolbar title taken
 * from a second extra. launch builds that intent. initView reads both extras and lets subclasses
 * change them through onInitExtras. initData runs onPreSetup and then configureWebView, which
 * applies the clients and settings and loads the page. Lifecycle callbacks pass pause and resume
 * on to the WebView and tear it down on destroy. The back key steps through page history before it
 * closes the activity.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActivityWebBinding

open class WebActivity : BaseViewXActivity() {

    lateinit var binding: ActivityWebBinding

    var url: String? = null
    var desc: String? = null

    fun onPreSetup() {
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_DESC = "desc"

        /**
         * A null context returns without doing anything. The title is stored under EXTRA_DESC,
         * which initView shows as the toolbar title.
         */
        fun launch(context: Context?, url: String, title: String) {
            if (context == null) return
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_DESC, title)
            })
        }
    }

    var chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, i: Int) {
            super.onProgressChanged(view, i)
        }

        // When the extra is absent, ttl is null and null.equals("") is false in Kotlin. So the
        // page's own title replaces the toolbar text only when the extra was passed as an empty
        // string.
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val ttl = intent.getStringExtra(EXTRA_DESC)
            if (ttl.equals("")) {
                setCenterTitle(title)
            }
        }
    }

    fun setCenterTitle(title:String) {
        initCenterTitle {
            text = title
        }
    }

    open fun onInitExtras(savedInstanceState: Bundle?) {
    }

    override fun initVB() {
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
    }

    /**
     * This is open so subclasses can change the setup. The client assigned last is the one kept,
     * so pages run under SslTolerantWebViewClient rather than the plain WebViewClient.
     */
    open fun configureWebView() {
        binding.webView.webChromeClient = this.chromeClient
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.webViewClient = SslTolerantWebViewClient()
        binding.webView.loadUrl(url ?: "")
    }

    override fun initData() {
        onPreSetup()
        configureWebView()
        binding.webView.loadUrl(url ?: "")
    }

    /**
     * Cancels the load on any certificate error. It keeps every link navigation in the same
     * WebView by loading the link there and returning true.
     */
    class SslTolerantWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, e: SslError) {
            super.onReceivedSslError(view, handler, e)
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState);
        initTitle("")
        //获取URL
        url = intent.getStringExtra(EXTRA_URL)
        //获取Desc
        desc = intent.getStringExtra(EXTRA_DESC)
        // 允许子类初始化自定义 Extra
        onInitExtras(savedInstanceState)
        // This runs after onInitExtras, so a subclass may replace desc there and have the new
        // value shown. A missing extra gives an empty title.
        setCenterTitle(desc ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webView != null) {
            // The WebView is removed from its parent before destroy, so the view tree no longer
            // holds it.
            val parent = binding.webView.getParent() as ViewGroup
            parent.removeView(binding.webView)
            binding.webView.removeAllViews()
            binding.webView.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back steps through page history first and finishes the activity only when no
                // history is left. In both cases the key is consumed.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if(binding.webView != null) {
            binding.webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if(binding.webView != null) {
            binding.webView.onResume()
        }
    }
}
