/*
 * Contract for reading up to a given count of bytes into a destination array.
 */
package app.crypto;

import java.io.IOException;

public interface ByteReader {
    int read(int count, byte[] dest) throws IOException;
}
