/*
 * Unchecked exception that carries a ParseLimitKind in report and has no message of its own.
 */
package app.document2;

public final class ReportException extends RuntimeException {
    public final ParseLimitKind report;

    public ReportException(ParseLimitKind report) {
        this.report = report;
    }
}
