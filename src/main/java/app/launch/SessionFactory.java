/*
 * A no-argument function whose shared INSTANCE returns a new ActivityLauncher on every call.
 */
package app.launch;

public final class SessionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SessionFactory INSTANCE = new SessionFactory(0);

    @Override
    public final Object invoke() {
        return new ActivityLauncher();
    }

    public SessionFactory(int i) {
        super(i);
    }
}
