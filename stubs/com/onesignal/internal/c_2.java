// Stand-in in stubs/: the push SDK (its OneSignal implementation): it keeps the consent, app id, context and login it is given and answers from them.
package com.onesignal.internal;

import android.content.Context;

public class c_2 {
    public boolean consentRequired;
    public boolean consentGiven;
    public String appId;
    public Context context;
    public String externalId;

    public void setConsentRequired(boolean required) {
        consentRequired = required;
    }

    public void setConsentGiven(boolean given) {
        consentGiven = given;
    }

    /** True once a context and an app id, given now or before, are known. */
    public boolean initWithContext(Context context, String appId) {
        this.context = context;
        if (appId != null) {
            this.appId = appId;
        }
        return this.appId != null;
    }

    public void login(String externalId) {
        this.externalId = externalId;
    }
}
