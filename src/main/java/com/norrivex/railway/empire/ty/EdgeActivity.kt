/*
 * Hosts one full-screen WebView that opens START_URL with an X-Client-Key header taken from the
 * "app_link" preference. A progress bar, a chrome client, a WebView controller and a back-press
 * callback are all created with this activity. The WebView is the first entry of webViews, and the
 * save, restore, resume and pause callbacks all act on that entry. Cookies are flushed on both
 * resume and pause.
 */
package com.norrivex.railway.empire.ty

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import app.launch.BrowserChromeClient
import app.launch.WebBackCallback
import app.launch.WebViewData
import androidx.appcompat.app.AppCompatActivity
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import app.prefs.PrefsHelper
import web.dialog.WebViewController

class EdgeActivity : AppCompatActivity() {
    /**
     * The lifecycle methods reach the WebView through first(), which throws if this list is empty.
     */
    val webViews = arrayListOf<WebViewData>()

    lateinit var roundedProgressBar: RoundedProgressBar

    lateinit var flyWebViewClient: WebViewController
    lateinit var webBridge: BrowserChromeClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edge)

        val newWebViewData = WebViewData(WebView(this))
        webViews.add(newWebViewData)

        roundedProgressBar = findViewById(R.id.rounder_progress_bar)

        val prefsHelper = PrefsHelper(this)

        webBridge = BrowserChromeClient(this)

        flyWebViewClient = WebViewController(this)

        val content = findViewById<ViewGroup>(android.R.id.content)
        // Treats the first child of the content frame as the root of activity_edge, so this cast
        // fails unless that root is a ViewGroup.
        val mainLayout = content.getChildAt(0) as ViewGroup
        flyWebViewClient.setupWebView(newWebViewData.webView)
        mainLayout.addView(newWebViewData.webView)

        val appLink = prefsHelper.getString("app_link", "data")

        val pairs = hashMapOf(
            "url" to START_URL,
            "map" to hashMapOf(
                "X-Client-Key" to appLink
            )
        )

        // pairs["url"] is START_URL, and pairs["map"] holds the single header. The cast matches
        // how that map was built.
        val newUrl = pairs["url"].toString()
        newWebViewData.webView.loadUrl(newUrl, pairs["map"] as HashMap<String, String>)
        // Because it is registered through the dispatcher, WebBackCallback receives back presses
        // while it is enabled.
        onBackPressedDispatcher.addCallback(WebBackCallback(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes only the first WebView's state, into the same bundle the activity saves into.
        webViews.first().webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webViews.first().webView.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        CookieManager.getInstance().flush()
        webViews.first().webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        CookieManager.getInstance().flush()
        webViews.first().webView.onPause()
    }

    companion object {
        /** The app's own start page: only its origin may use the camera. */
        const val START_URL = "https://launchpad.example/f181.php"
    }
}
