/*
 * Contract for a sized byte source that copies bytes from absolute positions into caller buffers.
 */
package app.viewer;

public interface ByteSource2 {

    long getSize();

    int readAt(long position, byte[] dest, int offset, int length);

}
