/*
 * Immutable pair of long bounds, start and end, with no range checks.
 */
package app.viewer;

public final class ByteRange extends EmptyBase {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        super();
        this.start = start;
        this.end = end;
    }
}
