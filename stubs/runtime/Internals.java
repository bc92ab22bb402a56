// Stand-in in stubs/: kotlin.random's nextInt(Random, IntRange), the body of (a..b).random().
package runtime;

import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import randomness.RandomSource;
import ranges.Progression;

public final class Internals {
    private Internals() {
    }

    public static int randomInt(RandomSource random, Progression range) {
        return RandomKt.nextInt(random, new IntRange(range.getFirst(), range.getLast()));
    }
}
