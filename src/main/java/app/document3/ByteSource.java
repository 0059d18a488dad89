/*
 * Abstracts a readable byte sequence with a known length for reads at a position.
 */
package app.document3;

public interface ByteSource {
    long getLength();

    byte[] readBytes(int position, long length);
}
