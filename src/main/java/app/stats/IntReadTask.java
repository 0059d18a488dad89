/*
 * Reads count integers from a ContentHit and appends them to values in read order. Each read uses
 * readNumber with width 2 when wide and 1 otherwise, and the result is cast to int. A count of
 * zero or less adds nothing.
 */
package app.stats;

import java.util.ArrayList;

public final class IntReadTask implements kotlin.jvm.functions.Function0 {
    public final int count;

    public final ArrayList values;

    public final ContentHit reader;

    public final boolean wide;

    public IntReadTask(int count, ArrayList values, ContentHit reader, boolean wide) {
        this.count = count;
        this.values = values;
        this.reader = reader;
        this.wide = wide;
    }

    @Override
    public final Object invoke() {
        for (int i = 0; i < this.count; i++) {
            this.values.add(Integer.valueOf((int) this.reader.readNumber(this.wide ? 2 : 1)));
        }
        return kd.o_2.a;
    }
}
