/*
 * Positioned stream contract: seek, report the position, and read long, int and byte values.
 */
package biff;

public interface RecordStream2 {
    void seek(long position) throws ReadFailure2;

    long getPosition();

    long readLong() throws ReadFailure2;

    int readInt() throws ReadFailure2;

    int readByte() throws ReadFailure2;
}
