/*
 * Gives WebChromeClient.FileChooserParams.parseResult a body under Robolectric. Only RESULT_OK
 * with an Intent that carries a data Uri gives a one-element array; any other result code, a null
 * Intent or a missing Uri gives null.
 */
package com.norrivex.railway.empire.ty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The WebView provider's result parsing, which Robolectric's host lacks: a picked file's Uri, or null. */
@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams {
    @Implementation
    protected static Uri[] parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
    }
}
