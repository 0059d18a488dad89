/*
 * Names three delete outcomes; the enum carries no fields or logic.
 */
package app.ledger;

public enum DeleteResult {
   Deleted,
   AlreadyAbsent,
   Mismatch;
}
