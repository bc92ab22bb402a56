// Stand-in in stubs/: the messaging SDK's entry, holding its app under the R8 field name a.
package com.google.firebase.messaging;

import platform.AppInstance;

public class FirebaseMessaging {
    public final AppInstance a;

    public FirebaseMessaging(AppInstance app) {
        this.a = app;
    }
}
