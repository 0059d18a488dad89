package biff;

/**
 * The constructor takes offset, position, then index, which is not the field order, so callers
 * must pass arguments in that order.
 */
public final class StringCheckpoint {
    public final int offset;
    public final long index;
    public final int position;

    public StringCheckpoint(int dataOffset, int itemPosition, long index) {
        this.offset = dataOffset;
        this.index = index;
        this.position = itemPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringCheckpoint)) return false;
        StringCheckpoint that = (StringCheckpoint) other;
        if (this.offset != that.offset) return false;
        if (this.index != that.index) return false;
        return this.position == that.position;
    }

    @Override
    public final int hashCode() {
        // The hash is (offset * 31 + index) * 31 + position.
        int result = (Integer.hashCode(this.offset) * 31 + Long.hashCode(this.index)) * 31;
        return Integer.hashCode(this.position) + result;
    }

    @Override
    public final String toString() {
        return "StringCheckpoint(index=" + this.index + ", offset=" + this.offset + ", position=" + this.position + ")";
    }
}
