/*
 * Holds a single stream position as a mutable long.
 */
package codec.stream;

import app.mapping.AppUtils;

public final class StreamMark extends AppUtils {
    public long position;
}
