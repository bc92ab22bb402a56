/*
 * Holds one WebView as a value type, with equality, hash and text form all based on that WebView.
 */
package app.launch;

import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewData {
    public final WebView webView;

    public WebViewData(WebView webView) {
        this.webView = webView;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewData)) {
            return false;
        }
        WebViewData otherData = (WebViewData) other;

        // Two holders are equal when their WebViews are equal; areEqual also treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.webView, otherData.webView);
    }

    public final int hashCode() {
        return this.webView.hashCode();
    }

    public final String toString() {
        // Produces text like "Data(webView=...)" using the WebView's own toString.
        return "Data(webView=" + this.webView + ")";
    }
}
