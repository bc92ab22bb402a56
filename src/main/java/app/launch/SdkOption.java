package app.launch;

/**
 * The SDK that AppInitializer.setup configures: ordinal 0 the ads SDK settings, 1 the push SDK.
 */
public enum SdkOption {
    BOOK,
    SIG
}
