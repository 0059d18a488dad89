/*
 * Read-only list view over record ranges: kind 0 builds RecordView objects from a RecordStream on
 * demand, kind 1 is a window into an l1.c_2 list. The constructor chosen fixes kind, and every
 * override switches on it. Kind 0 lists come from RecordStream.groupAt; kind 1 lists come from
 * subList, which narrows the window on the same source instead of nesting views.
 */
package biff;

import java.util.List;

/**
 * Kind 0: the records of a RecordStream from index {@code length} up to {@code offset}.
 * Kind 1: the part of another list from {@code offset}, {@code length} elements long.
 */
public final class RecordList extends kotlin.collections.AbstractList {
    public final int kind;
    public final int offset;
    public final int length;
    public final Object source;

    /**
     * For kind 0, offset holds the end index and length the start index, matching groupAt's call
     * with (next, index).
     */
    public RecordList(int offset, int length, RecordStream source) {
        super(0);
        this.kind = 0;
        this.offset = offset;
        this.length = length;
        this.source = source;
    }

    public RecordList(l1.c_2 source, int offset, int length) {
        super(0);
        this.kind = 1;
        this.source = source;
        this.offset = offset;
        w7.u_2.l(offset, length, source.a());
        // The third argument is an end index, so length stores end minus offset; offset 3 and end
        // 7 give 4 elements.
        this.length = length - offset;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // End minus start: groupAt(1) with next 4 gives 4 - 1 = 3 records.
                return this.offset - this.length;
            default:
                return this.length;
        }
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            case 0:
                // Objects that are not RecordView are rejected without scanning, since kind 0 only
                // yields RecordView.
                return !(object instanceof RecordView) ? false : super.contains((RecordView) object);
            default:
                return super.contains(object);
        }
    }

    @Override
    public final Object get(int n) {
        switch (this.kind) {
            case 0:
                if (n < 0 || n >= a()) {
                    throw new IndexOutOfBoundsException("Index out of range: " + n);
                }
                // Index n maps to stream index start plus n, and each call builds a fresh
                // RecordView.
                return ((RecordStream) this.source).getRecord(this.length + n);
            default:
                w7.u_2.j(n, this.length);
                return ((l1.c_2) this.source).get(this.offset + n);
        }
    }

    @Override
    public int indexOf(Object object) {
        switch (this.kind) {
            case 0:
                return !(object instanceof RecordView) ? -1 : super.indexOf((RecordView) object);
            default:
                return super.indexOf(object);
        }
    }

    @Override
    public int lastIndexOf(Object object) {
        switch (this.kind) {
            case 0:
                return !(object instanceof RecordView) ? -1 : super.lastIndexOf((RecordView) object);
            default:
                return super.lastIndexOf(object);
        }
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 1: {
                w7.u_2.l(fromIndex, toIndex, this.length);
                int offset = this.offset;
                // Builds a new window on the same source: with offset 3, subList(1, 4) passes
                // start 4 and end 7, giving length 3.
                return new RecordList((l1.c_2) this.source, fromIndex + offset, offset + toIndex);
            }
            default:
                return super.subList(fromIndex, toIndex);
        }
    }
}
