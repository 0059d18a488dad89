/*
 * Unchecked argument exception that carries a DocxLimitViolation reason and no message.
 */
package docx;

public final class InvalidStructureException extends IllegalArgumentException {
    public final DocxLimitViolation reason;

    public InvalidStructureException(DocxLimitViolation reason) {
        this.reason = reason;
    }
}
