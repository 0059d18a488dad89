/*
 * An IllegalArgumentException that carries a message and cause for a rejected ledger receipt.
 */
package app.ledger;

public class LedgerReceiptException extends IllegalArgumentException {
    public LedgerReceiptException(String message, Throwable cause) {
        super(message, cause);
    }
}
