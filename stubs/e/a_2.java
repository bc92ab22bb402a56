// Stand-in in stubs/: androidx.sqlite's reference holder (DBRefHolder), one kind of an R8-merged holder.
package e;

public final class a_2 {
    public final int kind;
    public Object b;

    public a_2(int kind, Object ref) {
        this.kind = kind;
        this.b = ref;
    }
}
