package app.viewer4;

/**
 * Kind 0 empties both lists. Any other kind moves the buffer into output as one merged entry and
 * then empties the buffer.
 */
public final class ListFlushAction implements zd.a_2 {
    public final t1.r_2 buffer;
    public final t1.r_2 output;
    public final int kind;

    public ListFlushAction(t1.r_2 b, t1.r_2 o, int kind) {
        this.kind = kind;
        this.buffer = b;
        this.output = o;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.buffer.clear();
                this.output.clear();
                break;
            default:
                t1.r_2 buf = this.buffer;
                t1.r_2 flush = this.output;
                // A buffer holding 0 or 1 entries adds nothing to output but is still cleared.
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
