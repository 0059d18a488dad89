/*
 * ZipException subclass, so handlers for ZipException or IOException also catch it.
 */
package ooxml;

import java.util.zip.ZipException;

public final class OfficeXmlZipException extends ZipException {
    public OfficeXmlZipException(String str) {
        super(str);
    }
}
