/*
 * Robolectric tests of the web screen, each on a fresh EdgeActivity started through Screens,
 * calling its first WebView, chrome client and WebView client directly. The helper classes play
 * the page's side: CameraRequest records a grant or deny, request builds a main-frame GET with a
 * user gesture, and Received records each file-chooser answer. The tests cover the start load and
 * its header, progress, pop-up windows and Back, file and camera requests, link and download
 * handling, the title marker, and the forwarding of lifecycle and saved state.
 */
package com.norrivex.railway.empire.ty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import app.launch.ActivityResultHandler
import app.launch.DownloadStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import web.dialog.WebViewController

@RunWith(RobolectricTestRunner::class)
class EdgeActivityTest {
    private val controller = Screens.start(EdgeActivity::class.java)
    private val edge = controller.get()
    /**
     * A getter, so each read returns whichever WebView is first in the list at that moment.
     */
    private val webView get() = edge.webViews.first().webView
    private val chrome get() = edge.webBridge

    /** A page's camera request that records the answer. */
    private class CameraRequest(val site: String = "https://launchpad.example/") : PermissionRequest() {
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(site)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = resources.toList() }
        override fun deny() { denied = true }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private class Received : ValueCallback<Array<Uri>> {
        /**
         * One entry per call, null when the callback gets null, so a test sees both how often it
         * was called and with what.
         */
        val values = mutableListOf<List<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) { values.add(value?.toList()) }
    }

    @Test
    fun loadsTheStartPageWithTheStoredLinkAsHeader() {
        Screens.idle(50) // a frame lays the screen out; Robolectric's WebView keeps no frame, so its measure tells
        assertTrue(webView.measuredWidth > 0 && webView.measuredHeight > 0)
        val shadow = shadowOf(webView)
        // No app link is stored yet, so the header carries "data"; the start URL does not depend
        // on it.
        assertEquals("https://launchpad.example/f181.php", shadow.lastLoadedUrl)
        assertEquals(mapOf("X-Client-Key" to "data"), shadow.lastAdditionalHttpHeaders)
        assertTrue(shadow.webViewClient is WebViewController)
        assertTrue(shadow.webChromeClient === chrome)
        assertTrue(shadow.downloadListener is DownloadStarter)
        // The user agent the screen sets lacks the "; wv" WebView marker.
        assertFalse(webView.settings.userAgentString.contains("; wv"))
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        // The link is read when a screen is created, so only a screen started after this write
        // sends it.
        Screens.prefs().putString("app_link", "link-1")
        val second = Screens.start(EdgeActivity::class.java).get()
        assertEquals("link-1", shadowOf(second.webViews.first().webView).lastAdditionalHttpHeaders["X-Client-Key"])
    }

    @Test
    fun progressShowsTheBarBelow95AndHidesItFrom95() {
        // Below 95 the bar is shown and follows the progress; at 95 it becomes invisible.
        chrome.onProgressChanged(webView, 40)
        assertEquals(40, edge.roundedProgressBar.progress)
        assertEquals(View.VISIBLE, edge.roundedProgressBar.visibility)
        chrome.onProgressChanged(webView, 95)
        assertEquals(View.INVISIBLE, edge.roundedProgressBar.visibility)
    }

    @Test
    fun aPopUpWindowGetsANewWebViewAboveTheLast() {
        val transport = webView.WebViewTransport()
        // The message carries the WebViewTransport; the chrome client puts the new WebView into it
        // and returns true to take the window.
        assertTrue(chrome.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }))
        val popUp = edge.webViews.last().webView
        assertEquals(2, edge.webViews.size)
        assertTrue(transport.webView === popUp)
        assertTrue(popUp.parent === webView.parent)
        // The pop-up is added to the same parent and uses the screen's flyWebViewClient instance.
        assertTrue(shadowOf(popUp).webViewClient === edge.flyWebViewClient)
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun theFileChooserHandsThePickedFileToThePageOnce() {
        val callback = Received()
        assertTrue(chrome.onShowFileChooser(webView, callback, null))
        // The started intent wraps a GET_CONTENT intent as its EXTRA_INTENT.
        val chooser = shadowOf(edge).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        val picked = Uri.parse("content://files/1")
        shadowOf(edge).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(listOf(picked)), callback.values)
        // After one answer the callback field is cleared, so a second result cannot reach the
        // page.
        assertNull(chrome.filePathCallback)
    }

    @Test
    fun aCameraRequestIsGrantedWhenHeldOrAskedFor() {
        // With the permission already held, the start page's origin is granted only the video
        // resource, with no prompt.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val held = CameraRequest().also { chrome.onPermissionRequest(it) }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), held.granted)
        // Another host, or plain http on the same host, is denied even while the permission is
        // held.
        for (site in listOf("https://page.example/", "http://launchpad.example/")) {
            val other = CameraRequest(site).also { chrome.onPermissionRequest(it) }
            assertEquals(null to true, other.granted to other.denied)
        }
        shadowOf(Screens.app).denyPermissions(Manifest.permission.CAMERA)
        // Each round revokes the permission first, so the screen must ask. The answer is delivered
        // the way the platform returns a permission result, and the page request is granted only
        // when the answer is a grant.
        for (answer in listOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            val asked = CameraRequest().also { chrome.onPermissionRequest(it) }
            val permissionRequest = shadowOf(edge).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), permissionRequest.requestedPermissions.toList())
            // The held permission is made to match the answer before the result is delivered.
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
            val answered = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissionRequest.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(answer))
            shadowOf(edge).internalCallDispatchActivityResult("@android:requestPermissions:", permissionRequest.requestCode, Activity.RESULT_OK, answered)
            shadowOf(Screens.app).denyPermissions(Manifest.permission.CAMERA)
            assertEquals(answer == PackageManager.PERMISSION_DENIED, asked.denied)
            assertEquals(if (answer == PackageManager.PERMISSION_GRANTED) listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE) else null, asked.granted)
        }
    }

    @Test
    fun linksStayOpenOutsideOrFallBackToTheStore() {
        val client = edge.flyWebViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://page.example/next")))
        // This link is taken by the client, yet no activity is started for it.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://m.facebook.com/oauth/err?x=1")))
        assertNull(shadowOf(edge).nextStartedActivity)
        // A non-web scheme is taken and opened as a VIEW intent for the same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:123")))
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse("tel:123")).toUri(0), shadowOf(edge).nextStartedActivity.toUri(0))
        // checkActivities makes a start fail when nothing handles the intent; the custom-scheme
        // link then falls back to this store intent, which is registered just below.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android"))
        shadowOf(Screens.app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "store"; name = "Store" } })
        shadowOf(Screens.app).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("line://msg/text/hi")))
        assertEquals(store.data, shadowOf(edge).nextStartedActivity.data)
    }

    @Test
    fun aDownloadOpensTheUrlOutside() {
        // The first download opens a VIEW intent for its URL; no handler check is on yet.
        shadowOf(webView).downloadListener.onDownloadStart("https://files.example/a.apk", "agent", "", "application/octet-stream", 10)
        val intent = shadowOf(edge).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://files.example/a.apk", intent.dataString)
        shadowOf(Screens.app).checkActivities(true) // nothing handles it now: the download is dropped
        shadowOf(webView).downloadListener.onDownloadStart("https://files.example/b.apk", "agent", "", "application/octet-stream", 10)
        assertNull(shadowOf(edge).nextStartedActivity)
    }

    @Test
    fun aTitleWithTheMarkerOpensThePolicyScreen() {
        chrome.onReceivedTitle(webView, "Welcome")
        assertNull(shadowOf(edge).nextStartedActivity)
        // Only a title containing the marker text opens another screen; "Welcome" starts nothing.
        chrome.onReceivedTitle(webView, "speedfl1ight game")
        assertEquals(GamePolicyActivity::class.java.name, shadowOf(edge).nextStartedActivity.component!!.className)
        // The web screen finishes as it opens the policy screen.
        assertTrue(edge.isFinishing)
    }

    @Test
    fun backGoesBackInHistoryThenClosesThePopUp() {
        chrome.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper())).apply { obj = webView.WebViewTransport() })
        val popUp = edge.webViews.last().webView
        // On the first Back the pop-up can go back, so it goes back once and both WebViews stay.
        // On the second it is removed and detached, and the screen stays open because the first
        // WebView remains.
        shadowOf(popUp).setCanGoBack(true)
        edge.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(1, 2), listOf(shadowOf(popUp).goBackInvocations, edge.webViews.size))
        shadowOf(popUp).setCanGoBack(false)
        edge.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, edge.webViews.size)
        assertTrue(popUp.parent == null)
        assertFalse(edge.isFinishing)
    }

    @Test
    fun stateAndPauseReachTheFirstWebView() {
        // Pause and resume of the activity reach the first WebView.
        controller.pause()
        assertTrue(shadowOf(webView).wasOnPauseCalled())
        controller.resume()
        assertTrue(shadowOf(webView).wasOnResumeCalled())
        // A history entry gives the WebView a URL to save, and a screen rebuilt from the saved
        // state shows that URL again.
        shadowOf(webView).pushEntryToHistory("https://launchpad.example/f181.php")
        val state = Bundle().also { controller.saveInstanceState(it) }
        val restored = org.robolectric.Robolectric.buildActivity(EdgeActivity::class.java).setup(state).get()
        assertEquals("https://launchpad.example/f181.php", restored.webViews.first().webView.url)
    }

    @Test
    fun resultHandlerFeedsTheFileCallbackOnceAndForwardsAGrant() {
        val callback = Received()
        chrome.onShowFileChooser(webView, callback, null)
        // Kind 0 with no data hands null to the file callback and clears it, so the second result,
        // with a URI, is dropped.
        ActivityResultHandler(chrome, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        ActivityResultHandler(chrome, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.parse("content://x"))))
        assertEquals(listOf<List<Uri>?>(null), callback.values)
        val pending = CameraRequest().also { chrome.pendingPermissionRequest = it }
        // Kind 1 answers the pending camera request: false leaves it neither granted nor denied,
        // and true grants video while the permission is held.
        ActivityResultHandler(chrome, 1).onActivityResult(false)
        assertEquals(null to false, pending.granted to pending.denied)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        ActivityResultHandler(chrome, 1).onActivityResult(true)
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), pending.granted)
    }
}
