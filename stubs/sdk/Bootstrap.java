// Stand-in in stubs/: the ads SDK's app-event start (activateApp); it keeps the application it was started with.
package sdk;

import android.app.Application;

public final class Bootstrap {
    public static Application application;
    public static String applicationId;

    private Bootstrap() {
    }

    public static void start(Application app, String appId) {
        application = app;
        applicationId = appId;
    }
}
