// Stand-in in stubs/: the messaging SDK's app (FirebaseApp): its context and its data-collection settings.
package platform;

import android.content.Context;

import java.util.function.Supplier;

import consent.ConsentState;

public final class AppInstance {
    public final Context applicationContext;
    public final Supplier<ConsentState> components;
    private boolean deleted;

    public AppInstance(Context context, ConsentState consentState) {
        this.applicationContext = context.getApplicationContext();
        this.components = () -> consentState;
    }

    /**
     * Only flags; FirebaseApp.delete also unregisters the app and notifies listeners.
     */
    public void delete() {
        deleted = true;
    }

    public void ensureInitialized() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
