// Stand-in in stubs/: kotlin.comparisons naturalOrder under a descriptive name.
package ordering;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NaturalOrder {
    public static final Comparator COMPARATOR = ComparisonsKt.naturalOrder();

    private NaturalOrder() {
    }
}
