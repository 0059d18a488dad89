/*
 * Random-access byte source: its total length, and reading length bytes from start.
 */
package app.document2;

public interface ByteSource2 {
    long getLength();
    byte[] readBytes(int length, long start);
}
