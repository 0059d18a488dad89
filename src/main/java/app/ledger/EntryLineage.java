/*
 * Lists four lineage states an entry can have, one of which is missing.
 */
package app.ledger;

public enum EntryLineage {
    MOVED,
    COALESCED,
    UNCHANGED,
    MISSING
}
