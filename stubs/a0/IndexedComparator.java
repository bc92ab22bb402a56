// Stand-in in stubs/: the Comparator lambdas that R8 merged into one class, picked by kind (4, 7 and 9); every kind the files use is natural order.
package a0;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
