// Stand-in in stubs/: kotlin.Pair with its components named key and value; toPair() gives the stdlib Pair.
package pairs;

public final class KeyValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(key, value);
    }
}
