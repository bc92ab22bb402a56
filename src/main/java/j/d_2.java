package j;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its factory on the first m() and kept for later calls.
 */
public final class d_2 {
    private final Function0 factory;
    private Object value;
    private boolean made;

    public d_2(Function0 factory) {
        this.factory = factory;
    }

    public final synchronized Object m() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
