/*
 * CancellationException subtype for archive extraction; the no-argument constructor always sets
 * the same fixed message.
 */
package app.document3;

import java.util.concurrent.CancellationException;

public final class ExtractionCancelledException extends CancellationException {
    public ExtractionCancelledException() {
        super("Archive extraction cancelled");
    }
}
