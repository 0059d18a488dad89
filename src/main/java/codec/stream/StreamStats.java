/*
 * Plain holder for frame width and height plus total frame and byte counts.
 */
package codec.stream;

import app.mapping.AppUtils;

public final class StreamStats extends AppUtils {
    public int width;
    public int height;
    public long totalFrames;
    public long totalBytes;
}
