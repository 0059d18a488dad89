/*
 * Immutable offset and size pair of longs, with value equality over both.
 */
package app.document3;

public final class Chunk2 {
    public final long offset;
    public final long size;

    public Chunk2(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public String toString() {
        return "Chunk(offset=" + this.offset + ", size=" + this.size + ")";
    }

    @Override
    public int hashCode() {
        // Offset hash times 31 plus size hash; e.g. offset 1 and size 2 give 1 * 31 + 2 = 33.
        return (Long.hashCode(this.offset) * 31) + Long.hashCode(this.size);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chunk2)) {
            return false;
        }
        Chunk2 chunk2 = (Chunk2) obj;
        return this.offset == chunk2.offset && this.size == chunk2.size;
    }
}
