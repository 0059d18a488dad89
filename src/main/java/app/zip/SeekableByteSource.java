/*
 * A reader that can also jump to a byte position and report its total size.
 */
package app.zip;

public interface SeekableByteSource extends DataReader {
    void seek(long position);
    long getSize();
}
