package com.norrivex.railway.empire.ty

import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import core.ServiceError
import core.WebDialogError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import web.dialog.CompletionListener
import web.dialog.WebDialogFragment
import web.dialog.WebViewController

@RunWith(RobolectricTestRunner::class)
class WebDialogTest {
    private val host = Screens.start(AboutGameActivity::class.java).get()
    private val outcomes = mutableListOf<Pair<Bundle?, RuntimeException?>>()
    /**
     * The fragment is shown while the test instance is built, so the start URL has already gone to
     * the WebView before any test runs.
     */
    private val dialog = WebDialogFragment(host, "https://m.example.com/v12.0/dialog/oauth", "fbconnect://success",
        CompletionListener { values, error -> outcomes.add(values to error) }).apply { show() }
    /**
     * This is the client the fragment installed on its WebView, cast so its callbacks can be
     * called directly.
     */
    private val client = shadowOf(dialog.webView).webViewClient as WebViewController

    /**
     * True means the client consumed the URL; false lets the WebView load it.
     */
    private fun redirect(url: String) = client.shouldOverrideUrlLoading(dialog.webView, url)

    /**
     * single() throws unless exactly one outcome arrived.
     */
    private fun error() = outcomes.single().second

    @Test
    fun aCleanRedirectCompletesOnceWithItsParameters() {
        assertEquals("https://m.example.com/v12.0/dialog/oauth", shadowOf(dialog.webView).lastLoadedUrl)
        // Both the query and the fragment are read and decoded: hello+world becomes hello world,
        // and s%201 becomes s 1.
        assertTrue(redirect("fbconnect://success?token=abc&n=1&note=hello+world#state=s%201"))
        // A second matching redirect is still consumed but adds no outcome, because completion
        // happens only once.
        assertTrue(redirect("fbconnect://success?token=again"))
        val values = outcomes.single().first!!
        assertEquals(listOf("abc", "1", "hello world", "s 1"), listOf("token", "n", "note", "state").map { values.getString(it) })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anErrorRedirectReportsAServiceError() {
        // error_code abc is not a number and ends up as -1, while error_description becomes the
        // message.
        assertTrue(redirect("fbconnect://success?error_type=bad&error_description=went%20wrong&error_code=abc"))
        val request = (error() as ServiceError).requestError
        assertEquals(listOf<Any>("bad", -1, "went wrong"), listOf(request.errorType, request.errorCode, request.errorMessage))
        outcomes.clear()
        // This second fragment is not shown and reports through its own listener. It uses
        // error_msg instead of error_description, and its numeric code 17 is kept.
        val second = WebDialogFragment(host, "https://m.example.com/dialog/x", "fbconnect://success", CompletionListener { v, e -> outcomes.add(v to e) })
        shadowOf(second.webView).webViewClient.shouldOverrideUrlLoading(second.webView, "fbconnect://success?error_msg=m&error_code=17")
        assertEquals(17, (error() as ServiceError).requestError.errorCode)
    }

    @Test
    fun deniedAccessAndTheCancelLinkCancelTheDialog() {
        for (url in listOf("fbconnect://success?error=access_denied", "fbconnect://success?error=OAuthAccessDeniedException",
                "fbconnect://success?error_code=4201", "fbconnect://cancel")) {
            outcomes.clear()
            val each = WebDialogFragment(host, "https://m.example.com/dialog/x", "fbconnect://success", CompletionListener { v, e -> outcomes.add(v to e) }).apply { show() }
            assertTrue(shadowOf(each.webView).webViewClient.shouldOverrideUrlLoading(each.webView, url))
            // The URL is the assertion message, so a failing case names itself.
            assertEquals(url, "User canceled the dialog", error()!!.message)
            assertFalse(each.isShowing)
        }
    }

    @Test
    fun otherPagesOpenOutsideButDialogAndTouchPagesStay() {
        // A page outside the dialog's domains is consumed and opened in another activity with
        // ACTION_VIEW.
        assertTrue(redirect("https://shop.example/item"))
        assertEquals(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://shop.example/item")).toUri(0), shadowOf(host).nextStartedActivity.toUri(0))
        // Returning false keeps a page inside the WebView. Seen here: /dialog/ paths with no
        // version or with v2.3, and the touch. host, stay inside.
        assertFalse(redirect("https://m.example.com/dialog/share"))
        assertFalse(redirect("https://m.example.com/v2.3/dialog/share"))
        assertFalse(redirect("https://touch.example.com/login"))
        // A v12 segment without a dot is not treated like v2.3, so this page is sent out.
        assertTrue(redirect("https://m.example.com/v12/dialog/share"))
        // None of these navigations complete the dialog.
        assertTrue(outcomes.isEmpty())
    }

    @Test
    fun pageProgressShowsTheSpinnerThenTheContent() {
        // Starting a page shows the progress spinner. Finishing it hides the spinner, shows the
        // content and logo, and marks the page loaded.
        client.onPageStarted(dialog.webView, "https://m.example.com/dialog/oauth", null)
        assertTrue(dialog.progressDialog.isShowing)
        client.onPageFinished(dialog.webView, "https://m.example.com/dialog/oauth")
        assertFalse(dialog.progressDialog.isShowing)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(dialog.contentContainer.visibility, dialog.logoView.visibility))
        assertTrue(dialog.pageLoaded)
    }

    @Test
    fun loadAndCertificateErrorsAreReported() {
        // A load error is reported as a WebDialogError that carries the description, code and
        // failing URL unchanged.
        client.onReceivedError(dialog.webView, -2, "host lookup", "https://m.example.com/dialog/oauth")
        val loadError = error() as WebDialogError
        assertEquals(listOf<Any>("host lookup", -2, "https://m.example.com/dialog/oauth"), listOf(loadError.message!!, loadError.errorCode, loadError.failingUrl))
        outcomes.clear()
        val second = WebDialogFragment(host, "https://m.example.com/dialog/x", "fbconnect://success", CompletionListener { v, e -> outcomes.add(v to e) })
        // The public SDK gives SslErrorHandler no usable constructor, so reflection makes one for
        // the shadow to track.
        val handler = ReflectionHelpers.callConstructor(SslErrorHandler::class.java)
        shadowOf(second.webView).webViewClient.onReceivedSslError(second.webView, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, "https://m.example.com"))
        // The certificate error is cancelled, not proceeded with, and the dialog reports it with
        // code -11.
        assertTrue(shadowOf(handler).wasCancelCalled())
        assertEquals(-11, (error() as WebDialogError).errorCode)
    }
}
