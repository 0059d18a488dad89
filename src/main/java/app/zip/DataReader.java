/*
 * Minimal read-into-array contract; the implementations here return 0 for a zero length and -1 at
 * end of data.
 */
package app.zip;

public interface DataReader {
    int read(byte[] destination, int offset, int length);
}
