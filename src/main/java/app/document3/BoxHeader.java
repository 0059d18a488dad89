/*
 * Immutable value holding a box's type tag and its start and end positions, with value equality
 * and hashing over all three fields.
 */
package app.document3;

import hashing.HashMix;

public final class BoxHeader {
    public final String type;
    public final long start;
    public final long end;

    /**
     * The arguments come in the order start, end, type, unlike the field order, so swapping the
     * two longs at a call site compiles but builds a different header.
     */
    public BoxHeader(long start, long end, String type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxHeader)) {
            return false;
        }
        BoxHeader boxHeader = (BoxHeader) obj;
        // Equality checks the type first, then start, then end, and any mismatch returns false at
        // once.
        if (!ae.l_2.c(this.type, boxHeader.type)) {
            return false;
        }
        if (this.start != boxHeader.start) {
            return false;
        }
        if (this.end != boxHeader.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds type, start and end into one hash, so headers that compare equal hash equally; a
        // null type throws NullPointerException here.
        return HashMix.mixHash(this.type.hashCode() * 31, 31, this.start) + Long.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Box(type=").append(this.type).append(", start=").append(this.start).append(", end=").append(this.end).append(")").toString();
    }
}
