/*
 * Four lineage outcomes, carried by LineagedCommit next to its entry.
 */
package app.ledger;

public enum LineageOutcome {
   MOVED,
   COALESCED,
   UNCHANGED,
   MISSING;
}
