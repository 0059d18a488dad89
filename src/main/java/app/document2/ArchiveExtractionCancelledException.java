/*
 * Marks archive extraction as cancelled: a CancellationException carrying a fixed message.
 */
package app.document2;

import java.util.concurrent.CancellationException;

public final class ArchiveExtractionCancelledException extends CancellationException {
    public ArchiveExtractionCancelledException() {
        super("Archive extraction cancelled");
    }
}
