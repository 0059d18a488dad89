/*
 * Runs one of two list operations, chosen by kind: kind 0 empties both lists, and any other kind
 * merges the buffered entries into one entry on the output list and then empties the buffer.
 */
package app.viewer4;

public final class ListFlushAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList buffer;
    public final androidx.compose.runtime.snapshots.SnapshotStateList output;
    public final int kind;

    public ListFlushAction(androidx.compose.runtime.snapshots.SnapshotStateList b, androidx.compose.runtime.snapshots.SnapshotStateList o, int kind) {
        this.kind = kind;
        this.buffer = b;
        this.output = o;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.buffer.clear();
                this.output.clear();
                break;
            default:
                androidx.compose.runtime.snapshots.SnapshotStateList buf = this.buffer;
                androidx.compose.runtime.snapshots.SnapshotStateList flush = this.output;
                // A buffer of zero or one entry adds nothing and is just dropped by the clear
                // below; with two or more, t1.s_2.f receives the whole buffer and its c field is
                // appended.
                if (buf.size() >= 2) {
                    l1.c_2 merged = t1.s_2.f(buf).c;
                    flush.add(merged);
                }

                buf.clear();
                break;
        }
        return kd.o_2.a;
    }
}
