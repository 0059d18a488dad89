/*
 * Mutable span with start, end, marker and depth. The no-argument constructor sets marker to -1.
 */
package codec.stream;

import app.mapping.AppUtils;

public final class StreamCursor extends AppUtils {
    public long start;
    public long end;
    public long marker;
    public int depth;

    public StreamCursor() {
        marker = -1L;
    }

    // leaves the marker at 0
    public StreamCursor(int ignored) {}
}
