/*
 * Final ZipEntry2 subtype constructed by passing an existing entry to the base constructor.
 */
package zip.archive;

import zip.io.ZipEntry2;

import java.util.zip.ZipException;

public final class ZipEntryBase extends ZipEntry2 {

    public ZipEntryBase(ZipEntry2 e) throws ZipException {
        super(e);
    }
}
