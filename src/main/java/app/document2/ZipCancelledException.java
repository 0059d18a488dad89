/*
 * IOException with a fixed message, thrown to signal that ZIP creation was cancelled.
 */
package app.document2;

import java.io.IOException;

public final class ZipCancelledException extends IOException {
    public ZipCancelledException() {
        super("ZIP creation cancelled");
    }
}
