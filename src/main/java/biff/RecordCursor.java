/*
 * A random-access reader over record data; every call except position() declares ParseFailure.
 */
package biff;

public interface RecordCursor {
    void seek(long absolutePosition) throws ParseFailure;

    long position();

    long size() throws ParseFailure;

    int readInt() throws ParseFailure;

    int readByte() throws ParseFailure;
}
