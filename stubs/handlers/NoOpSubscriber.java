// Stand-in in stubs/: the messaging SDK's handler for data-collection changes; on its own it does nothing.
package handlers;

public final class NoOpSubscriber {
}
