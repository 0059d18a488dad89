/*
 * Three outcomes for comparing a stored receipt with a file.
 */
package app.ledger;

public enum ReceiptMatch {
    Exact,
    Missing,
    Mismatch;
}
