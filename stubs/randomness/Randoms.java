// Stand-in in stubs/: kotlin.random.Random.Default under a descriptive name.
package randomness;

public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource();

    private Randoms() {
    }
}
