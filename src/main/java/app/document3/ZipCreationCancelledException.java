/*
 * IOException subtype carrying the fixed message "ZIP creation cancelled".
 */
package app.document3;

import java.io.IOException;

public final class ZipCreationCancelledException extends IOException {
    public ZipCreationCancelledException() {
        super("ZIP creation cancelled");
    }
}
