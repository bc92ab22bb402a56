/*
 * Configures Android WebViews and reacts to their page events for two kinds of host, picked by the
 * constructor: a WebDialogFragment (mode 0) or an EdgeActivity (mode 1). Each overridden callback
 * switches on mode. Mode 1 leaves page events to the WebViewClient defaults and only steers URL
 * loads, sending non-web links to other apps. Mode 0 drives the dialog's progress and loading
 * views, reports load and certificate failures, and reads parameters from a redirect URL to
 * complete, fail or cancel the dialog. setupWebView prepares a view for the activity, installs
 * this client on it, and must only run on a mode 1 instance because it casts owner to
 * EdgeActivity.
 */
package web.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import checks.Checks;
import collections.Sizes;
import core.DialogConstants;
import core.RequestError;
import core.ServiceError;
import core.WebDialogError;
import app.launch.BrowserChromeClient;
import app.launch.DownloadStarter;
import app.textinput.endicon.MultiModeTouchListener;

import com.norrivex.railway.empire.ty.EdgeActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

public final class WebViewController extends WebViewClient {
    public static final int DEFAULT_MODE = 0;
    // 0: client of a WebDialogFragment, 1: client of an EdgeActivity
    public final int mode;
    /**
     * Host given to the constructor. Mode 0 branches cast it to WebDialogFragment and setupWebView
     * casts it to EdgeActivity, so using a method of the other mode throws ClassCastException.
     */
    public final Object owner;

    /**
     * Builds the activity-side client (mode 1); edgeActivity is checked by Checks.paramNotNull
     * before it is stored.
     */
    public WebViewController(EdgeActivity edgeActivity) {
        this.mode = 1;
        Checks.paramNotNull(edgeActivity, "edgeActivity");
        this.owner = edgeActivity;
    }

    /**
     * Prepares a WebView for the owning EdgeActivity: touch handling, the activity's chrome
     * client, cookies, settings, layout, downloads, and this object as WebViewClient. Most boolean
     * settings are computed from view.getUrl() as "null or non-empty" (true) or its negation
     * (false), so on a fresh view with no URL they resolve to fixed values. Returns true only for
     * a null view and false otherwise; shouldOverrideUrlLoading relies on the null case for its
     * return value.
     */
    public final boolean setupWebView(WebView view) {
        boolean result = true;
        Integer one = 1;
        // A null view is not touched, and the true result is what shouldOverrideUrlLoading(view,
        // request) returns through setupWebView(null).
        if (view == null) {
            return true;
        }
        view.setOnTouchListener(new MultiModeTouchListener(1, view));
        // The chrome client comes from the activity's webBridge field, which must be assigned
        // before this runs; otherwise Checks.uninitialized is reached and no further setup
        // happens.
        BrowserChromeClient chromeClient = ((EdgeActivity) this.owner).webBridge;
        if (chromeClient == null) {
            Checks.uninitialized("flyChrome");
            throw null;
        }
        view.setWebChromeClient(chromeClient);
        List seeds = ArraysKt.asList(new Integer[]{3, 8, one, 6, 4, 2, 7, 9, 5});
        Map results = new LinkedHashMap<>();
        String url = view.getUrl();
        // Saving view state stays on unless the current URL is the empty string.
        view.setSaveEnabled(url == null || url.length() > 0);
        for (int round = 0; round < 2; round++) {
            List reordered = CollectionsKt.shuffled(seeds);
            ArrayList pairs = new ArrayList<>(Sizes.sizeOrDefault(reordered));
            int index = 0;
            for (Object item : reordered) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int value = ((Number) item).intValue();
                String key = "key_" + index;
                Integer scaled = (round + 1) * value;
                pairs.add(new Pair(key, scaled));
                index = next;
            }
            Map roundMap = MapsKt.toMap(pairs);
            results.put("result_" + round, CollectionsKt.toList(roundMap.values()));
        }
        // Together with setFocusable(true) below, lets page inputs take focus from touch so they
        // can receive the soft keyboard.
        view.setFocusableInTouchMode(true);
        ArrayList letters = CollectionsKt.arrayListOf(new String[]{"a", "b", "c"});
        Set axes = SetsKt.setOf(new String[]{"x", "y", "z"});
        Pair[] numberNames = new Pair[3];
        numberNames[0] = new Pair(one, "one");
        Integer two = 2;
        numberNames[1] = new Pair(two, "two");
        Integer three = 3;
        numberNames[2] = new Pair(three, "three");
        LinkedHashMap numberMap = MapsKt.linkedMapOf(numberNames);
        CookieManager cookieManager = CookieManager.getInstance();
        String url1 = view.getUrl();
        // Third-party cookies are accepted for this view when the URL is null or non-empty, which
        // is the case before any page has loaded.
        cookieManager.setAcceptThirdPartyCookies(view, url1 == null || url1.length() > 0);
        String picked = (String) CollectionsKt.first(CollectionsKt.shuffled(letters));
        CollectionsKt.elementAt(axes, 1);
        WebSettings settings = view.getSettings();
        String url2 = view.getUrl();
        // Built-in pinch zoom is on here, while setDisplayZoomControls below is normally false, so
        // zoom works by gesture without on-screen buttons.
        settings.setBuiltInZoomControls(url2 == null || url2.length() > 0);
        CollectionsKt.elementAt(numberMap.keySet(), 0);
        CookieManager cookieManager1 = CookieManager.getInstance();
        String url3 = view.getUrl();
        // Cookie acceptance is process-wide on the CookieManager singleton, not limited to this
        // view.
        cookieManager1.setAcceptCookie(url3 == null || url3.length() > 0);
        ArrayList others = new ArrayList<>();
        Iterator letterIterator = letters.iterator();
        while (letterIterator.hasNext()) {
            Object letter = letterIterator.next();
            if (!Checks.areEqual((String) letter, picked)) {
                others.add(letter);
            }
        }
        CollectionsKt.first(CollectionsKt.shuffled(others));
        ArrayList trimmedAxes = new ArrayList<>(Sizes.sizeOrDefault(axes));
        Iterator axisIterator = axes.iterator();
        while (axisIterator.hasNext()) {
            trimmedAxes.add(StringsKt.trim((CharSequence) axisIterator.next()).toString());
        }
        trimmedAxes.get(0);
        WebSettings settings1 = view.getSettings();
        String url4 = view.getUrl();
        // Evaluates to false unless the URL is the empty string, so media may start without a user
        // gesture.
        settings1.setMediaPlaybackRequiresUserGesture(url4 != null && url4.length() == 0);
        CollectionsKt.elementAt(numberMap.values(), 2);
        view.setFocusable(true);
        ArrayList upperLetters = new ArrayList<>(Sizes.sizeOrDefault(letters));
        Iterator upperIterator = letters.iterator();
        while (upperIterator.hasNext()) {
            String upper = ((String) upperIterator.next()).toUpperCase(Locale.ROOT);
            Checks.valueNotNull(upper, "toUpperCase(...)");
            upperLetters.add(upper);
        }
        CollectionsKt.sorted(upperLetters);
        WebSettings settings2 = view.getSettings();
        String url5 = view.getUrl();
        // Content provider access follows the same null-or-non-empty rule and is normally enabled.
        settings2.setAllowContentAccess(url5 == null || url5.length() > 0);
        AbstractCollection extended = new LinkedHashSet<>(MapsKt.mapCapacity(axes.size() + 1));
        extended.addAll(axes);
        extended.add("newElement");
        CollectionsKt.elementAt(extended, 1);
        // 2 is View.LAYER_TYPE_HARDWARE, rendering the view into a hardware layer.
        view.setLayerType(2, null);
        LinkedHashMap largeKeys = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) numberMap.entrySet()) {
            if (((Number) entry.getKey()).intValue() > 1) {
                largeKeys.put(entry.getKey(), entry.getValue());
            }
        }
        CollectionsKt.elementAt(largeKeys.keySet(), 0);
        // Downloads started by pages are handed to DownloadStarter, which is given the view.
        view.setDownloadListener(new DownloadStarter(view));
        // Installs this controller, so the mode 1 branches of the callbacks below handle the
        // view's events.
        view.setWebViewClient(this);
        List numbers = CollectionsKt.shuffled(ArraysKt.asList(new Integer[]{one, 2, 3, 4, 5}));
        ArrayList doubled = new ArrayList<>(Sizes.sizeOrDefault(numbers));
        for (Number number : (List<Number>) numbers) {
            doubled.add(Integer.valueOf(number.intValue() * 2));
        }
        WebSettings settings3 = view.getSettings();
        String url6 = view.getUrl();
        // With multiple windows supported, window.open and target=_blank requests go to the chrome
        // client set above instead of loading in place.
        settings3.setSupportMultipleWindows(url6 == null || url6.length() > 0);
        ArrayList evens = new ArrayList<>();
        for (Object item : doubled) {
            if (((Number) item).intValue() % 2 == 0) {
                evens.add(item);
            }
        }
        WebSettings settings4 = view.getSettings();
        String url7 = view.getUrl();
        // False unless the URL is empty, hiding the on-screen zoom buttons.
        settings4.setDisplayZoomControls(url7 != null && url7.length() == 0);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the view fills
        // its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ArrayList incremented = new ArrayList<>(Sizes.sizeOrDefault(evens));
        for (Number number : (ArrayList<Number>) evens) {
            incremented.add(Integer.valueOf(number.intValue() + 1));
        }
        // -1 is WebSettings.LOAD_DEFAULT, using cached data by normal HTTP cache rules.
        view.getSettings().setCacheMode(-1);
        List reorderedValues = CollectionsKt.shuffled(incremented);
        WebSettings settings5 = view.getSettings();
        String url8 = view.getUrl();
        // Images load automatically under the same null-or-non-empty URL rule.
        settings5.setLoadsImagesAutomatically(url8 == null || url8.length() > 0);
        ArrayList mixed = new ArrayList<>(Sizes.sizeOrDefault(reorderedValues));
        int position = 0;
        for (Object item : reorderedValues) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int value = ((Number) item).intValue();
            mixed.add(Integer.valueOf(position % 2 == 0 ? value * 3 : value / 2));
            position = nextPosition;
        }
        // 1 is MIXED_CONTENT_NEVER_ALLOW, so HTTPS pages load no HTTP subresources.
        view.getSettings().setMixedContentMode(1);
        CollectionsKt.sortedWith(mixed, ComparisonsKt.naturalOrder());
        WebSettings settings6 = view.getSettings();
        String url9 = view.getUrl();
        // Web SQL database storage is enabled under the same rule.
        settings6.setDatabaseEnabled(url9 == null || url9.length() > 0);
        Iterable moreNumbers = ArraysKt.asList(new Integer[]{one, 2, 3, 4, 5});
        ArrayList moreDoubled = new ArrayList<>(Sizes.sizeOrDefault(moreNumbers));
        for (Number number : (Iterable<Number>) moreNumbers) {
            moreDoubled.add(Integer.valueOf(number.intValue() * 2));
        }
        WebSettings settings7 = view.getSettings();
        String url10 = view.getUrl();
        // DOM storage (localStorage and sessionStorage) is enabled under the same rule.
        settings7.setDomStorageEnabled(url10 == null || url10.length() > 0);
        ArrayList multiplesOfFour = new ArrayList<>();
        for (Object item : moreDoubled) {
            if (((Number) item).intValue() % 4 == 0) {
                multiplesOfFour.add(item);
            }
        }
        WebSettings settings8 = view.getSettings();
        String userAgentString = view.getSettings().getUserAgentString();
        // Guards the user agent read from the settings against null before it is rewritten below.
        Checks.valueNotNull(userAgentString, "getUserAgentString(...)");
        String joined = "";
        // strips the WebView marker from the user agent
        settings8.setUserAgentString(StringsKt.replace(userAgentString, "; wv", "", false));
        Iterable reversedMultiples = CollectionsKt.reversed(multiplesOfFour);
        WebSettings settings9 = view.getSettings();
        String url11 = view.getUrl();
        // File access for the view follows the same null-or-non-empty rule.
        settings9.setAllowFileAccess(url11 == null || url11.length() > 0);
        ArrayList numberStrings = new ArrayList<>(Sizes.sizeOrDefault(reversedMultiples));
        for (Number number : (Iterable<Number>) reversedMultiples) {
            numberStrings.add(String.valueOf(number.intValue()));
        }
        Iterable distinctStrings = CollectionsKt.distinct(numberStrings);
        WebSettings settings10 = view.getSettings();
        String url12 = view.getUrl();
        // JavaScript is enabled last among the content settings, again true on a view with no URL
        // or a non-empty one.
        settings10.setJavaScriptEnabled(url12 == null || url12.length() > 0);
        for (String part : (Iterable<String>) distinctStrings) {
            joined = joined + part;
        }
        WebSettings settings11 = view.getSettings();
        String url13 = view.getUrl();
        // result is always true at this point, so pages may open windows by script unless the URL
        // is the empty string.
        settings11.setJavaScriptCanOpenWindowsAutomatically(url13 != null && url13.length() <= 0 ? false : result);
        // A configured view always yields false, unlike the null case above.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Mode 1 only forwards to the default WebViewClient; mode 0 also updates the dialog's
        // views.
        switch (this.mode) {
            case 1:
                super.onPageFinished(view, url);
                return;
            default:
                // Mode 0 requires non-null arguments, checked before anything else runs.
                Checks.paramNotNull(view, "view");
                Checks.paramNotNull(url, "url");
                super.onPageFinished(view, url);
                WebDialogFragment dialog = (WebDialogFragment) this.owner;
                // The progress dialog is used only for non-inline dialogs, matching where
                // onPageStarted shows it.
                if (!dialog.isInline) {
                    Dialog progressDialog = dialog.progressDialog;
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
                // Once a page finishes, the loading background is made transparent (color 0) and
                // the content container and logo become visible (0 is View.VISIBLE).
                View view1 = dialog.loadingBackground;
                if (view1 != null)
                    view1.setBackgroundColor(0);
                View view2 = dialog.contentContainer;
                if (view2 != null)
                    view2.setVisibility(0);
                ImageView imageView = dialog.logoView;
                if (imageView != null)
                    imageView.setVisibility(0);
                // Marks the dialog as having shown a page; the flag is set on every finished load,
                // including later navigations.
                dialog.pageLoaded = true;
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // In mode 0 each page start shows the progress dialog again for non-inline dialogs, and
        // onPageFinished dismisses it.
        switch (this.mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                return;
            default:
                Checks.paramNotNull(view, "view");
                Checks.paramNotNull(url, "url");
                Checks.concat(url, "Webview loading URL: ");
                HashSet<String> webDomains = DialogConstants.webDomains;
                super.onPageStarted(view, url, favicon);
                WebDialogFragment dialog = (WebDialogFragment) this.owner;
                if (!dialog.isInline) {
                    Dialog progressDialog = dialog.progressDialog;
                    if (progressDialog != null)
                        progressDialog.show();
                }
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Mode 0 turns the failed load into a WebDialogError built from the description, code and
        // failing URL and hands it to the dialog.
        switch (this.mode) {
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
            default:
                Checks.paramNotNull(view, "view");
                Checks.paramNotNull(description, "description");
                Checks.paramNotNull(failingUrl, "failingUrl");
                // The error is reported after the default handling, so the WebView has already
                // processed the failure when the dialog's onError runs.
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((WebDialogFragment) this.owner).onError(new WebDialogError(description, errorCode, failingUrl));
                return;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 1:
                super.onReceivedSslError(view, sslErrorHandler, sslError);
                return;
            default:
                Checks.paramNotNull(view, "view");
                Checks.paramNotNull(sslErrorHandler, "handler");
                Checks.paramNotNull(sslError, "error");
                super.onReceivedSslError(view, sslErrorHandler, sslError);
                // The certificate error is never proceeded past: the handler is cancelled and the
                // dialog receives a WebDialogError with code -11 and no description or URL.
                sslErrorHandler.cancel();
                ((WebDialogFragment) this.owner).onError(new WebDialogError(null, -11, null));
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // Only mode 1 routes request-based loads itself; mode 0 falls to the default, which
        // forwards to the string overload below.
        switch (this.mode) {
            case 1: {
                // linkedSetOf keeps insertion order, so index 0 is the error-page fragment, 1 is
                // "http", 2 is "line" and 3, the last, is the store link used as a fallback.
                Set set = SetsKt.linkedSetOf(new String[]{"acebook.com/oauth/err", "http", "line",
                        "market://details?id=jp.naver.line.android"});
                int size = set.size();
                // the first pattern is handled in the view, the second is left to the WebView
                for (int i = 0; i < size; i++) {
                    if (i == 0 || i == 1) {
                        Uri requestUrl = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                        if (StringsKt.contains(String.valueOf(requestUrl), ((String[]) set.toArray(new String[0]))[i], false)) {
                            return i == 0;
                        }
                    }
                }
                // Reached only by URLs containing neither pattern, such as custom app schemes;
                // they are opened by another app, and any exception on the way lands in the catch.
                try {
                    Iterable seeds = ArraysKt.asList(new Integer[]{1, 2, 3});
                    Map codes = MapsKt.mapOf(new Pair("a", "kuijklh"), new Pair("b", "qxqwce"),
                            new Pair("c", "jyt"));
                    ArrayList doubled = new ArrayList<>(Sizes.sizeOrDefault(seeds));
                    for (Number number : (Iterable<Number>) seeds) {
                        doubled.add(Integer.valueOf(number.intValue() * 2));
                    }
                    ArrayList large = new ArrayList<>();
                    for (Object item : doubled) {
                        if (((Number) item).intValue() > 3) {
                            large.add(item);
                        }
                    }
                    Set largeSet = CollectionsKt.toSet(large);
                    Uri requestUrl;
                    String target;
                    // A missing request or URL is turned into an exception on purpose, so the
                    // fallback path in the catch runs instead of an intent launch.
                    if (webResourceRequest == null || (requestUrl = webResourceRequest.getUrl()) == null
                            || (target = requestUrl.toString()) == null) {
                        throw new Exception("null request");
                    }
                    CollectionsKt.sortedDescending(CollectionsKt.toList(largeSet));
                    LinkedHashMap upperCodes = new LinkedHashMap<>(MapsKt.mapCapacity(codes.size()));
                    Iterator codeIterator = codes.entrySet().iterator();
                    while (codeIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) codeIterator.next();
                        Object key = entry.getKey();
                        String upper = ((String) entry.getValue()).toUpperCase(Locale.ROOT);
                        Checks.valueNotNull(upper, "toUpperCase(...)");
                        upperCodes.put(key, upper);
                    }
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            // Launches an ACTION_VIEW intent for the raw URL; if no app can handle
                            // it, startActivity throws ActivityNotFoundException, which the catch
                            // below handles.
                            Uri uri = Uri.parse(target);
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    }
                    Iterable distinctCodes = CollectionsKt.toSet(upperCodes.values());
                    ArrayList marked = new ArrayList<>(Sizes.sizeOrDefault(distinctCodes));
                    Iterator markIterator = distinctCodes.iterator();
                    while (markIterator.hasNext()) {
                        marked.add((String) markIterator.next() + "!");
                    }
                    Iterable parts = StringsKt.split(CollectionsKt.joinToString(marked, "-", "", "", -1, "...", null),
                            new String[]{"-"}, false, 0);
                    ArrayList shortParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() < 5) {
                            shortParts.add(part);
                        }
                    }
                    ArrayList shortList = new ArrayList(shortParts);
                    ArrayList parsed = new ArrayList<>(Sizes.sizeOrDefault(shortList));
                    for (String part : (ArrayList<String>) shortList) {
                        Integer parsedValue = StringsKt.toIntOrNull(part);
                        parsed.add(Integer.valueOf(parsedValue != null ? parsedValue.intValue() : 0));
                    }
                    ArrayList uniqueValues = new ArrayList(CollectionsKt.toSet(parsed));
                    int capacity = MapsKt.mapCapacity(Sizes.sizeOrDefault(uniqueValues));
                    Map valueMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object value : uniqueValues) {
                        valueMap.put(value, String.valueOf(((Number) value).intValue()));
                    }
                } catch (Exception e) {
                    ArrayList words = CollectionsKt.arrayListOf(new String[]{"ererkgh", "hyhtyrt", "qwqwwej"});
                    Pair[] numberNames = new Pair[3];
                    Integer one = 1;
                    numberNames[0] = new Pair(one, "one");
                    Integer two = 2;
                    numberNames[1] = new Pair(two, "two");
                    Integer three = 3;
                    numberNames[2] = new Pair(three, "three");
                    LinkedHashMap numberMap = MapsKt.linkedMapOf(numberNames);
                    List combined = CollectionsKt.plus(CollectionsKt.toList(numberMap.values()), words);
                    ArrayList stringLengths = new ArrayList<>(Sizes.sizeOrDefault(combined));
                    for (String word : (List<String>) combined) {
                        stringLengths.add(Integer.valueOf(word.length()));
                    }
                    if (StringsKt.startsWith(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null),
                            ((String[]) set.toArray(new String[0]))[2], false)) {
                        LinkedHashMap evenEntries = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) numberMap.entrySet()) {
                            if (((Number) entry.getKey()).intValue() % 2 == 0) {
                                evenEntries.put(entry.getKey(), entry.getValue());
                            }
                        }
                        CollectionsKt.toSet(stringLengths);
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                Object[] targets = set.toArray(new String[0]);
                                Checks.paramNotNull(targets, "<this>");
                                // The set has four entries, so this empty check never fails here.
                                if (targets.length == 0) {
                                    throw new NoSuchElementException("Array is empty.");
                                }
                                // Opened through another ACTION_VIEW intent; an exception thrown
                                // here is outside the try and propagates to the caller.
                                Uri uri = Uri.parse((String) targets[targets.length - 1]);
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            }
                        }
                        Map upperEntries = new LinkedHashMap<>(MapsKt.mapCapacity(evenEntries.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) evenEntries.entrySet()) {
                            Object key = entry.getKey();
                            String upper = ((String) entry.getValue()).toUpperCase(Locale.ROOT);
                            Checks.valueNotNull(upper, "toUpperCase(...)");
                            upperEntries.put(key, upper);
                        }
                    }
                }
                // setupWebView(null) returns true, so every URL reaching this point is treated as
                // handled and not loaded in the WebView, whether or not an app opened it.
                return setupWebView(null);
            }
            default:
                return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }
    }

    /**
     * Builds the dialog-side client (mode 0), storing the fragment as owner after
     * Checks.paramNotNull.
     */
    public WebViewController(WebDialogFragment dialog) {
        this.mode = 0;
        Checks.paramNotNull(dialog, "this$0");
        this.owner = dialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            // Mode 0 decides whether a navigation inside the dialog finishes it, cancels it, opens
            // another app, or continues in the WebView.
            case 0: {
                Checks.paramNotNull(view, "view");
                Checks.paramNotNull(url, "url");
                Checks.concat(url, "Redirect URL: ");
                HashSet<String> webDomains = DialogConstants.webDomains;
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                boolean handled = false;
                // Matches paths like "/dialog/oauth" and "/v2.3/dialog/oauth"; such dialog pages
                // always stay in the WebView.
                boolean isDialogPath = path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());
                WebDialogFragment dialog = (WebDialogFragment) this.owner;
                // A URL starting with the dialog's redirectUrl carries the outcome in its
                // parameters and never loads in the WebView.
                if (StringsKt.startsWith(url, dialog.redirectUrl, false)) {
                    Bundle values = dialog.parseResponseUri(url);
                    // The error name falls back from "error" to "error_type", and the message from
                    // "error_msg" to "error_message" to "error_description".
                    String error = values.getString("error");
                    if (error == null) {
                        error = values.getString("error_type");
                    }
                    String errorMessage = values.getString("error_msg");
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_message");
                    }
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_description");
                    }
                    String errorCodeString = values.getString("error_code");
                    int errorCode;
                    // A missing, empty or non-numeric "error_code" becomes -1, e.g. "abc" throws
                    // NumberFormatException and gives -1.
                    if (errorCodeString != null && !TextUtil.isNullOrEmpty(errorCodeString)) {
                        try {
                            errorCode = Integer.parseInt(errorCodeString);
                        } catch (NumberFormatException e) {
                            errorCode = -1;
                        }
                    } else {
                        errorCode = -1;
                    }
                    // With no error name, no message and code -1 the redirect is a success.
                    if (TextUtil.isNullOrEmpty(error) && TextUtil.isNullOrEmpty(errorMessage) && errorCode == -1) {
                        CompletionListener listener = dialog.completeListener;
                        // listenerCalled ensures the completion listener fires at most once; a
                        // repeated success redirect returns true without calling it or dismissing
                        // again.
                        if (listener != null && !dialog.listenerCalled) {
                            dialog.listenerCalled = true;
                            listener.onComplete(values, null);
                            dialog.dismiss();
                        }
                        return true;
                    }
                    // Any other error is reported, unless the name is "access_denied" or
                    // "OAuthAccessDeniedException" or the code is 4201. For example code 4201 with
                    // no name, or name "access_denied", skips this and cancels below, while
                    // "server_error" with code -1 becomes a ServiceError.
                    if ((error == null
                            || !Checks.areEqual(error, "access_denied") && !Checks.areEqual(error, "OAuthAccessDeniedException"))
                            && errorCode != 4201) {
                        RequestError requestError = new RequestError(error, errorCode, errorMessage);
                        dialog.onError(new ServiceError(requestError, errorMessage));
                        return true;
                    }
                } else if (!StringsKt.startsWith(url, "fbconnect://cancel", false)) {
                    // URLs that are neither dialog paths nor contain "touch" are opened outside
                    // the WebView with ACTION_VIEW; true stops the WebView from loading them.
                    if (!isDialogPath && !StringsKt.contains(url, "touch", false)) {
                        try {
                            dialog.getContext()
                                    .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            return true;
                        } catch (ActivityNotFoundException e) {
                            // With no app to handle the intent, false lets the WebView try to load
                            // the URL itself.
                            return handled;
                        }
                    }
                    // Dialog paths and URLs containing "touch" load inside the WebView.
                    return handled;
                }
                // user denied access or cancelled
                dialog.cancel();
                // Reached by the cancel-scheme prefix and by denied-access redirects; the dialog
                // is cancelled and the load suppressed.
                return true;
            }
            default:
                // Mode 1 leaves string-based overrides to the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
