// Stand-in in stubs/: the messaging SDK's event subscriber, which takes handlers.
package registry;

import handlers.NoOpSubscriber;

public interface Registrar {
    void register(NoOpSubscriber subscriber);
}
