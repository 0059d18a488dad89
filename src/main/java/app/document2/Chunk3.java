/*
 * Immutable labelled byte range: a long offset and a long length with a string label, which the
 * constructor takes last.
 */
package app.document2;

public final class Chunk3 {
    public final String label;
    public final long offset;
    public final long length;

    public Chunk3(long offset, long length, String label) {
        this.label = label;
        this.offset = offset;
        this.length = length;
    }
}
