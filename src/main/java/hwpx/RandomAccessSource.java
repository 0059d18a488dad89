/*
 * Closeable byte source that reports its size and current position and copies bytes from any
 * position into a slice of an array.
 */
package hwpx;

import java.io.Closeable;

public interface RandomAccessSource extends Closeable {

    long getSize();

    long position();

    void readAt(long position, byte[] target, int offset, int length);

}
