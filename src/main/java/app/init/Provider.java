package app.init;

import java.util.ArrayList;
import java.util.List;

import handlers.NoOpSubscriber;
import registry.Registrar;

/**
 * Hands the messaging auto-init its subscriber registry and keeps what registers.
 */
public final class Provider implements Registrar {
    public final List<NoOpSubscriber> subscribers = new ArrayList<>();

    @Override
    public void register(NoOpSubscriber subscriber) {
        subscribers.add(subscriber);
    }
}
