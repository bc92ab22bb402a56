// Stand-in in stubs/: kotlin.Pair with its components named key and value; toPair() gives the stdlib Pair.
package tuples;

public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(key, value);
    }
}
