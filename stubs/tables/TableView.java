// Stand-in in stubs/: a FlatBuffers table view (emoji2's metadata item): a buffer and the table's position.
package tables;

import java.nio.ByteBuffer;

public final class TableView {
    public final Object buffer;
    public final int position;

    public TableView(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from the table start, read from the vtable, or 0 when it is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
