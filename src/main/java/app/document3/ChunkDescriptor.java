/*
 * Holds one chunk's offset, length, int values and a completeness flag, all set once by the
 * constructor; the values array is stored as passed, not copied.
 */
package app.document3;

public final class ChunkDescriptor {
    public final int offset;
    public final int length;
    public final int[] values;
    public final boolean complete;

    // info is only null-checked, not kept.
    public ChunkDescriptor(PsdImageInfo info, int offset, int length, int[] values, boolean complete) {
        ae.l_2.g(info, "info");
        this.offset = offset;
        this.length = length;
        this.values = values;
        this.complete = complete;
    }
}
