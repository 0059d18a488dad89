/*
 * Deferred task that reads count unsigned-width integers from a BinaryReader into a shared list
 * when invoked, returning Unit so it can be passed as a Kotlin lambda.
 */
package dataset;

import odf.BinaryReader;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntListReader implements Function0 {
    public final int count;
    public final ArrayList<Integer> values;
    public final BinaryReader reader;
    public final boolean width;

    public IntListReader(int count, ArrayList<Integer> values, BinaryReader reader, boolean width) {
        this.count = count;
        this.values = values;
        this.reader = reader;
        this.width = width;
    }

    @Override
    public final Object invoke() {
        for (int j = 0; j < this.count; ++j) {
            byte size;
            // The boolean width selects 2-byte values when true and 1-byte values otherwise. For
            // example, count 3 with width true reads 6 bytes and appends three values in order.
            if (this.width) {
                size = 2;
            } else {
                size = 1;
            }

            Integer value = (int) this.reader.readInt(size);
            this.values.add(value);
        }

        return Unit.INSTANCE;
    }
}
