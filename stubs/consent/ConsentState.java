// Stand-in in stubs/: the messaging SDK's data-collection settings.
package consent;

public final class ConsentState {
    public boolean dataCollectionEnabled;

    public ConsentState(boolean dataCollectionEnabled) {
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
