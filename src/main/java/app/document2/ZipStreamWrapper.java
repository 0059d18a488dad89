/*
 * ZipEntry2 subclass that only copies an existing entry through the superclass constructor and
 * adds no state.
 */
package app.document2;

import java.util.zip.ZipException;
import zip.ZipEntry2;

public final class ZipStreamWrapper extends ZipEntry2 {
    public ZipStreamWrapper(ZipEntry2 archiveEntry) throws ZipException {
        super(archiveEntry);
    }
}
