// Stand-in in stubs/: the push SDK's static facade (OneSignal) under the name the code calls; it hands on to ServiceLocator's one instance.
package push;

import app.services.ServiceLocator;
import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushClient {
    public static final Lazy instance = LazyKt.lazy(ServiceLocator.INSTANCE::getServiceProvider);

    private PushClient() {
    }

    public static c_2 getInstance() {
        return ServiceLocator.INSTANCE.getServiceProvider();
    }
}
