// Stand-in in stubs/: kotlin.random.Random under a descriptive name; it draws from Random.Default.
package randomness;

import kotlin.random.Random;

public final class RandomSource extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
