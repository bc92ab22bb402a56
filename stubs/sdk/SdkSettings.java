// Stand-in in stubs/: the ads SDK's settings (its FacebookSdk class), keeping what the app sets so a run can read it back.
package sdk;

import android.content.Context;

public final class SdkSettings {
    public static String endpoint;
    public static String applicationId;
    public static boolean autoInitEnabled;
    public static Context context;

    private SdkSettings() {
    }

    public static void configure(Context applicationContext) {
        context = applicationContext;
    }
}
