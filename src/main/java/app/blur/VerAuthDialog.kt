/*
 * Shows a verification web page inside a dialog and passes the page's result back to the app.
 * initView connects the WebView to a client that keeps https navigation inside the view and to a
 * JavaScript bridge named CHECK. It also sizes both the WebView and the StateLayout to the screen
 * width minus 80dp. The StateLayout leaves its loading state either when the page calls
 * dismissLoadingView or when an 8-second timer runs out. When the page calls
 * setSmsVerifyPicConfig, the dialog closes and the ticket and random string are posted on
 * LoginSmsAuthEvents.loginSmsAuth.
 */
package app.blur

import android.annotation.SuppressLint
import android.app.Activity
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torlaren.libs.base.BaseDialog
import com.torlaren.viewlib.statelayout.StateLayout
import com.obroria.likes.R
import com.obroria.likes.model.SmsVerAuthBean
import app.common.DensityUtil
import app.livebus.events.LoginSmsAuthEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.DisplayUtils
import app.common.LayoutUtil

class VerAuthDialog : BaseDialog() {
    override fun newInstance() = VerAuthDialog()
    override fun getLayoutId() = R.layout.dialog_verauth
    private var webView: WebView? = null
    private var stateLayout: StateLayout? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(mView: View) {
        webView = mView.findViewById(R.id.webView)
        stateLayout = mView.findViewById(R.id.statelayout)
        // The timer starts before loadUrl, so the 8 seconds count from view creation and not from
        // when the page finishes loading.
        showTimeOut()
        webView?.apply {
            webViewClient = SmsWebViewClient()
            webChromeClient = WebChromeClient()
            // The bridge keeps references to the dialog and state layout. The page calls these
            // methods on a WebView background thread, which is why dismissLoadingView switches to
            // the UI thread.
            addJavascriptInterface(JsBridge(requireActivity(), this@VerAuthDialog, stateLayout), "CHECK")
            val webSetting = settings
            webSetting.builtInZoomControls = false
            webSetting.javaScriptEnabled = true
            webSetting.useWideViewPort = true
            webSetting.javaScriptCanOpenWindowsAutomatically = true
            webSetting.useWideViewPort = true
            webSetting.loadWithOverviewMode = true
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadUrl("https://verify.example/sms/check_android")
            // The width is the screen width minus 80dp. For example, a 1080px screen at density 3
            // gives 1080 - 240 = 840px.
            LayoutUtil.setWidth(
                this@apply,
                DisplayUtils.getScreenWidth(requireActivity()) - DensityUtil.dp2px(80f)
            )
        }
        stateLayout?.let {
            LayoutUtil.setWidth(
                it,
                DisplayUtils.getScreenWidth(requireActivity()) - DensityUtil.dp2px(80f)
            )
        }
    }

    // Leaves the loading state after 8 seconds even if the page never reports back
    fun showTimeOut() {
        GlobalScope.launch {
            delay(8000)
            withContext(Dispatchers.Main) {
                stateLayout?.showContent()
            }

        }
    }

    override fun onDestroyView() {
        webView?.apply {
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    class SmsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only https URLs are reloaded in this WebView. Because true is returned in every
            // case, any other scheme is neither loaded here nor passed to another app.
            if (url.startsWith("https://", ignoreCase = true)) {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            e: SslError?,
        ) {
            super.onReceivedSslError(view, handler, e)
            // Any certificate error cancels the load. The page then never reports back, and only
            // the 8-second timer clears the loading state.
            handler?.cancel()
        }
    }

    companion object {
        const val TAG = "VerAuthDialog"
    }

    // Exposed to the verification page as "CHECK"
    class JsBridge(
        mActivity: Activity,
        var mDialog: VerAuthDialog?,
        var mStateLayout: StateLayout?,
    ) {
        var mActivity: Activity? = mActivity

        @JavascriptInterface
        fun setSmsVerifyPicConfig(ticket: String, randStr: String) {
            // The dialog is dismissed before the result is posted, so listeners react after the
            // verification view has closed.
            mDialog?.dismissDialog()
            LoginSmsAuthEvents.INSTANCE.loginSmsAuth.postValue(
                SmsVerAuthBean(
                    ticket,
                    randStr
                )
            )
        }

        @JavascriptInterface
        fun dismissLoadingView() {
            mActivity?.runOnUiThread {
                mStateLayout?.showContent()
            }
        }

        @JavascriptInterface
        fun dismissSmsCheckDialog() {
            mDialog?.dismissDialog()
        }
    }
}
