/*
 * Exception that carries a ConversionIssue as code and uses the constant's name as its message,
 * with no cause.
 */
package app.document3;

public final class ConversionIssueException extends IllegalArgumentException {
    public final ConversionIssue code;

    public ConversionIssueException(ConversionIssue conversionIssue) {
        super(conversionIssue.name(), null);
        this.code = conversionIssue;
    }
}
