/*
 * Shows a page in a WebView under a title, with both taken from the extras EXTRA_WEBVIEW_URL and
 * EXTRA_WEBVIEW_TITLE. onCreate reads both extras before initWebView runs. initWebView applies the
 * settings first and then loads the URL only if one was given. Both back controls just finish the
 * screen.
 */
package com.syvazo.daydance.activity

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivitySystemWebviewBinding

class SimpleWebViewActivity : BaseActivity() {

    private var title: String? = ""
    var url: String? = ""

    private val binding: ActivitySystemWebviewBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_webview)
        // This is null when the extra is missing, and then no page is loaded.
        url = intent.getStringExtra("EXTRA_WEBVIEW_URL")
        title = intent.getStringExtra("EXTRA_WEBVIEW_TITLE")
        binding.finish.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.title).text = title

        initWebView()
    }

    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        // JavaScript, DOM storage and media autoplay without a user gesture are enabled.
        // Script-opened windows are not allowed.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setBuiltInZoomControls(true)
        // 设置是否支持缩放
        binding.webView.settings.setSupportZoom(true)
        try {
            binding.webView.settings.domStorageEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = false
        // The page loads last so the first page already uses all the settings above.
        url?.let { binding.webView.loadUrl(it) }
        binding.back.setOnClickListener {
            finish()
        }
    }

}
