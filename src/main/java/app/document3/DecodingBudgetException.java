/*
 * Unchecked IllegalArgumentException that always carries one fixed message about an exceeded
 * decoding budget.
 */
package app.document3;

public final class DecodingBudgetException extends IllegalArgumentException {
    public DecodingBudgetException() {
        super("The MOBI dictionary exceeds its decoding budget.");
    }
}
