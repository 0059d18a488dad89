/*
 * Checked I/O failure for an oversized ODF entry; the message shows the limit in whole megabytes.
 */
package odf;

import java.io.IOException;

public final class OdfEntryTooLargeException extends IOException {
    public OdfEntryTooLargeException(long bytes, String path) {
        // Integer division truncates, so a 1572864-byte limit reads as 1 MB.
        super(("ODF entry " + path + " is too large to preview safely. Limit: " + (bytes / (1024L * 1024L)) + " MB."));
    }
}
