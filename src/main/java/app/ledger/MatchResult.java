/*
 * Three match outcomes; the enum carries no fields or logic.
 */
package app.ledger;

public enum MatchResult {
   Exact,
   Missing,
   Mismatch;
}
