// Stand-in in stubs/: kotlin.ranges.IntProgression under a descriptive name.
package ranges;

import kotlin.ranges.IntProgression;

public final class Progression extends IntProgression {
    public Progression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
