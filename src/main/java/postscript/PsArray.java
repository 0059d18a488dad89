/*
 * A window onto a backing list of values, given by an offset and a length, with a shared flag and
 * a numeric id. get and set check the index against length and then add offset. slice returns
 * another window on the same list, so a write through one view shows up in every other view of
 * that list, and each slice keeps the original id.
 */
package postscript;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import shared.reader.HashCombiner;

public final class PsArray {
    public final long id;
    public final int length;
    public final int offset;
    public final boolean shared;
    public final List values;

    public PsArray(int i, ArrayList arrayList) {
        // The window covers the whole list from offset 0; shared is true only when bit 8 of i is
        // clear, so the 30 passed by PsContext gives shared false. The id comes from incrementing
        // the global counter.
        this((List) arrayList, 0, arrayList.size(), (i & 8) == 0, ((AtomicLong) PsGlobals.pool.value).incrementAndGet());
    }

    public final Object get(int i) {
        HashCombiner.checkElementIndex(i, this.length);
        return this.values.get(this.offset + i);
    }

    public final long getId() {
        return this.id;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final List getValues() {
        return this.values;
    }

    public final void set(int i, Object obj) {
        HashCombiner.checkElementIndex(i, this.length);
        this.values.set(this.offset + i, obj);
    }

    public final PsArray slice(int i, int i2) {
        HashCombiner.checkRange(i, i2, this.length);
        // Example: on a window at offset 2, slice(1, 3) gives offset 3 and length 3, and its
        // get(0) reads values[3]; the second argument is the new length, not an end index.
        return new PsArray(this.values, this.offset + i, i2, this.shared, this.id);
    }

    public PsArray(List list, int i, int i2, boolean z, long j) {
        this.values = list;
        this.offset = i;
        this.length = i2;
        this.shared = z;
        this.id = j;
    }
}
