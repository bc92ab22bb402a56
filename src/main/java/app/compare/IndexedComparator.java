package app.compare;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The comparator lambdas picked by kind; kind 9 orders values naturally.
 */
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
