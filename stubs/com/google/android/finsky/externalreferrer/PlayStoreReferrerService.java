// Stand-in in stubs/: the Play Store's install referrer service, the host that the install referrer
// client binds to. It answers with the referrer it was given; a test hands it to Robolectric's bind.
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public final class PlayStoreReferrerService extends IGetInstallReferrerService.Stub {
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    public final String referrer;
    public Bundle lastRequest;

    public PlayStoreReferrerService(String referrer) {
        this.referrer = referrer;
    }

    /** The referrer details for the requesting package. */
    @Override
    public Bundle c(Bundle request) {
        lastRequest = request;
        Bundle details = new Bundle();
        // Only install_referrer is set here; the Play Store's service also returns click and
        // install-begin timestamps.
        details.putString("install_referrer", referrer);
        return details;
    }
}
