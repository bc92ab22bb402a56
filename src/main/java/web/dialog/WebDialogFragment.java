/*
 * Shows a WebView in a dialog and reports its outcome to a CompletionListener at most once. The
 * constructor builds the view tree and keeps the WebView and logo invisible, then starts loading
 * the url. parseResponseUri turns a redirect URL into a Bundle of its parameters. onError reports
 * a failure and dismisses the dialog. cancel goes through onError, so a user cancel reaches the
 * listener as an error with code -1.
 */
package web.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * A dialog that loads a page in a WebView and reports, once, the result values that a redirect to
 * redirectUrl carries, or an error. WebViewController in mode 0 is the WebView's client.
 */
public class WebDialogFragment extends Dialog {
    public boolean isInline;
    public Dialog progressDialog;
    public View loadingBackground;
    public View contentContainer;
    public ImageView logoView;
    public boolean pageLoaded;
    public String redirectUrl;
    public CompletionListener completeListener;
    /**
     * Set before the listener is called, so any later error or cancel is not reported again.
     */
    public boolean listenerCalled;
    public final WebView webView;

    public WebDialogFragment(Context context, String url, String redirectUrl, CompletionListener listener) {
        super(context);
        this.redirectUrl = redirectUrl;
        this.completeListener = listener;
        ProgressDialog spinner = new ProgressDialog(context);
        spinner.setMessage("Loading...");
        this.progressDialog = spinner;
        FrameLayout frame = new FrameLayout(context);
        this.loadingBackground = frame;
        this.webView = new WebView(context);
        this.webView.setVisibility(View.INVISIBLE);
        this.contentContainer = webView;
        this.logoView = new ImageView(context);
        this.logoView.setVisibility(View.INVISIBLE);
        frame.addView(webView);
        frame.addView(logoView);
        setContentView(frame);
        // The client is set before loadUrl, so the first navigation already goes through it.
        webView.setWebViewClient(new WebViewController(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    /** The query and fragment parameters of url. */
    public Bundle parseResponseUri(String url) {
        Uri uri = Uri.parse(url);
        Bundle values = new Bundle();
        // Query first, then fragment: a key in both keeps the fragment's value because the later
        // putString replaces it, e.g. ?a=1#a=2 gives a=2.
        addParameters(values, uri.getQuery());
        addParameters(values, uri.getFragment());
        return values;
    }

    private static void addParameters(Bundle values, String parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return;
        }
        for (String pair : parameters.split("&")) {
            // Limit 2 keeps any further '=' inside the value, so "k=a=b" gives k="a=b"; a pair
            // with no '=' maps its key to an empty string.
            String[] parts = pair.split("=", 2);
            values.putString(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }

    public void onError(RuntimeException error) {
        if (completeListener != null && !listenerCalled) {
            listenerCalled = true;
            completeListener.onComplete(null, error);
            dismiss();
        }
    }

    @Override
    public void cancel() {
        // When this is the first outcome, onError has already dismissed the dialog; super.cancel
        // still runs afterwards.
        onError(new core.WebDialogError("User canceled the dialog", -1, null));
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Stops the page and closes the progress dialog if it is up before the dialog itself
        // closes.
        webView.stopLoading();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.dismiss();
    }
}
