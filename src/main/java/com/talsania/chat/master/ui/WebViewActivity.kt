/*
 * Shows a full-screen web page whose URL comes from the launching Intent. init() builds a
 * MyWebView in code, adds it to binding.llWebView, then configures it and loads the URL; the
 * WebView field lives from init() until onDestroy(), which tears it down and nulls it. The back
 * key walks the page history before the activity handles it, a progress bar tracks loading, and
 * MyWebView pins horizontal scroll to zero.
 */
package com.talsania.chat.master.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.talsania.chat.master.R
import com.talsania.chat.master.databinding.ActivityWebViewBinding
import com.talsania.common.base.BaseActivity
import systembar.SystemBarUtils

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Set in createWebView() and nulled only in onDestroy(); every other access uses !!, so it
     * relies on init() having run first.
     */
    private var webView: WebView? = null
    /**
     * Read from the Intent at the end of setupWebView() and used only in onDestroy(), so reading
     * it after loadUrl() changes nothing.
     */
    private var clearCache = false

    companion object {
        const val INTENT_KEY_URL = "intent_key_url"
        const val INTENT_CLEAR_CACHE = "clear_cache"

        @JvmOverloads
        fun createIntent(context: Context, url: String, clearCache: Boolean = false): Intent {
            val i = Intent(context, WebViewActivity::class.java)
            i.putExtra(INTENT_KEY_URL, url)
            i.putExtra(INTENT_CLEAR_CACHE, clearCache)
            return i
        }
    }

    override fun createBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun init() {
        SystemBarUtils.applySystemBarColors(this)
        SystemBarUtils.applySystemBarAppearance(this)

        createWebView()
        setupWebView()
    }

    override fun onDestroy() {
        if (webView != null) {
            // Blanking the page before stopLoading() and destroy() clears the shown content and
            // stops its scripts while the view is still attached.
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.stopLoading()
            webView!!.clearHistory()
            if (clearCache) {
                webView!!.clearCache(true)
            }
            (webView!!.parent as ViewGroup).removeView(webView)
            webView!!.destroy()
            webView = null
        }
        // super.onDestroy() runs only after the WebView teardown above.
        super.onDestroy()
    }

    /**
     * 处理返回按键事件，使应用遵循默认行为
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the WebView's own history first; only with no earlier page does
            // the activity's default back handling run.
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
            return super.onKeyDown(keyCode, event)
        } else super.onKeyDown(keyCode, event)
    }

    private fun setupWebView() {
        //设置允许JS弹窗
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = true
        webView!!.settings.mediaPlaybackRequiresUserGesture = true
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.setSupportZoom(false)
        webView!!.settings.builtInZoomControls = false
        webView!!.settings.loadWithOverviewMode = false
        webView!!.settings.useWideViewPort = false
        webView!!.settings.mediaPlaybackRequiresUserGesture = true
        webView!!.isHorizontalScrollBarEnabled = false
        webView!!.webChromeClient = WebChromeClientImpl()
        webView!!.webViewClient = WebViewClientImpl()

        // A missing URL extra leaves the WebView blank with no error.
        val url = intent.getStringExtra(INTENT_KEY_URL)
        if (url != null) {
            webView!!.loadUrl(url)
        }
        clearCache = intent.getBooleanExtra(INTENT_CLEAR_CACHE, false)
    }


    /**
     * The WebView is built with applicationContext, not the activity, and its params fill the
     * container in both directions.
     */
    private fun createWebView() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        webView = MyWebView(applicationContext)
        webView!!.layoutParams = params
        //关闭背景透明模式，黑屏或白屏
        webView!!.setBackgroundColor(resources.getColor(com.talsania.common.R.color.white))
        binding.llWebView.addView(webView)
    }

    inner class WebChromeClientImpl : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress runs 0 to 100: at 45 the bar shows with progress 45, and at 100 it is
            // hidden.
            if (newProgress == 100) {
                binding.progressBarWeb.visibility = View.GONE
            } else {
                binding.progressBarWeb.visibility = View.VISIBLE
                binding.progressBarWeb.progress = newProgress
            }
        }
    }

    inner class WebViewClientImpl : WebViewClient() {
        /**
         * Returning false lets this WebView load every clicked link itself instead of handing it
         * to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false;
        }
    }


    /**
     * Three constructors match the standard WebView ones; only the one-argument form is used here.
     */
    class MyWebView : WebView {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context, attrs, defStyle
        )

        // Keep the page from scrolling horizontally
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            // Any horizontal offset is reset while the vertical one is kept: a scroll to (30, 200)
            // becomes (0, 200), and the follow-up onScrollChanged calls scrollTo(0, 200) again,
            // which changes nothing and so ends the loop.
            scrollTo(0, t)
        }
    }
}
