/*
 * A one-argument function over numbers whose behaviour is fixed by kind. Five shared instances
 * cover the known kinds: 0 tests evenness, 1 triples, 2 gives the decimal string, 3 gives the
 * string of the value minus one, and 4 tests for greater than three.
 */
package app.launch;

public final class IntFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IntFunction EVEN_PREDICATE = new IntFunction(0);
    public static final IntFunction TRIPLE_MAPPER = new IntFunction(1);
    public static final IntFunction TO_STRING = new IntFunction(2);
    public static final IntFunction DECREMENT_TO_STRING = new IntFunction(3);
    public static final IntFunction ABOVE_THREE_PREDICATE = new IntFunction(4);
    /**
     * Chooses the operation in invoke; kinds outside 0–4 behave like kind 4.
     */
    public final int kind;

    public IntFunction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; intValue truncates fractions and longs.
        int intValue = ((Number) obj).intValue();
        int i = this.kind;
        switch (i) {
            case 0:
            // default falls into this branch, so any kind other than 0 here tests value > 3, e.g.
            // 4 → true and 3 → false.
            default:
                switch (i) {
                    case 0:
                        boolean z = intValue % 2 == 0;
                        return z;
                    default:
                        boolean z2 = intValue > 3;
                        return z2;
                }
            case 1:
                return Integer.valueOf(intValue * 3);
            case 2:
            case 3:
                switch (i) {
                    case 2:
                        String valueOf = String.valueOf(intValue);
                        return valueOf;
                    default:
                        // Returns the previous integer as text, e.g. 5 → "4".
                        String valueOf2 = String.valueOf(intValue - 1);
                        return valueOf2;
                }
        }
    }
}
