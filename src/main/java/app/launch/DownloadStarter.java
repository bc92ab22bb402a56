/*
 * Handles a WebView download request by putting the URL into an ACTION_VIEW intent and starting it
 * from the WebView's context, so another activity opens the URL. The user agent, content
 * disposition, MIME type and length are not used. Before the launch, a five-number list is given
 * random increments.
 */
package app.launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStarter implements DownloadListener {
    public final WebView webView;

    public DownloadStarter(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intrinsics.checkNotNullParameter(this.webView, "$this_apply");
        String action = "android.intent.action.VIEW";
        Intent intent = new Intent(action);
        List numbers = CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5});
        final Uri downloadUri = Uri.parse(url);
        intent.setData(downloadUri);
        // downloadAction is non-null only when the intent actually carries data, and only then
        // does an activity start.
        String downloadAction = intent.getData() == null ? null : action;
        if (downloadAction != null) {
            // Three rounds each add a random 0–9 to every element, so 1 can end anywhere from 1 to
            // 28.
            for (int i = 0; i < 3; i++) {
                ArrayList arrayList = new ArrayList();
                int size = numbers.size();
                for (int j = 0; j < size; j++) {
                    arrayList.add(Integer.valueOf(((Number) numbers.get(j)).intValue() + ((int) (Math.random() * 10))));
                }
                // Replaces the contents in place with the new values instead of swapping the list
                // reference.
                numbers.clear();
                numbers.addAll(arrayList);
            }
            final Context context = this.webView.getContext();
            // If no activity handles the URL, the download is dropped.
            try {
                // Started from the WebView's own context rather than an application context.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
