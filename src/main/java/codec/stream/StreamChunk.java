/*
 * Plain data holder for a chunk: offset, length and payload bytes.
 */
package codec.stream;

import app.mapping.AppUtils;

public final class StreamChunk extends AppUtils {
    public long offset;
    public int length;
    public byte[] payload;
}
