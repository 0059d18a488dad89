/*
 * Three outcomes of removing a stored entry.
 */
package app.ledger;

public enum RemovalResult {
    Deleted,
    AlreadyAbsent,
    Mismatch;
}
