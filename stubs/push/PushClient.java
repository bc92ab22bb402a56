// Stand-in in stubs/: the push SDK's static facade (OneSignal): one lazily built instance.
package push;

import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushClient {
    public static final Lazy instance = LazyKt.lazy(c_2::new);

    private PushClient() {
    }

    public static c_2 getInstance() {
        return (c_2) instance.getValue();
    }
}
