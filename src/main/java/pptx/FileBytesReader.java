/*
 * Single-method contract for obtaining a byte array from a File.
 */
package pptx;

import java.io.File;

public interface FileBytesReader {
    /**
     * No checked exception is declared, so implementations cannot throw IOException directly.
     */
    byte[] read(File file);
}
