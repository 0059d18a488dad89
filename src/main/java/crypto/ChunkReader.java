package crypto;

import java.io.IOException;

/**
 * Byte source that fills a caller's buffer and reports the count written.
 */
public interface ChunkReader {
    /**
     * Reads up to count bytes into outputBuffer and returns how many were written.
     */
    int read(int count, byte[] outputBuffer) throws IOException;
}
