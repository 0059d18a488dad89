/*
 * Pairs a failure value with a boolean flag as an immutable page-range implementation.
 */
package app.document3;

public final class ScanSettings implements PdfPageRange {
    public final Failure failure;
    public final boolean flagged;

    public ScanSettings(Failure failure, boolean flagged) {
        this.failure = failure;
        this.flagged = flagged;
    }
}
