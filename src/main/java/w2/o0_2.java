package w2;

/**
 * Loaded by the download listener before it runs; c is the kind its lambdas share.
 */
public final class o0_2 {
    public static final int c = 0;

    private o0_2() {
    }
}
