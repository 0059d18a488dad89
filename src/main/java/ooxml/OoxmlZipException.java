/*
 * Zip exception that carries only a message.
 */
package ooxml;

import java.util.zip.ZipException;

public final class OoxmlZipException extends ZipException {
    public OoxmlZipException(String message) {
        super(message);
    }
}
