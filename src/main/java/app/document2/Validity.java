/*
 * Lists three validity states: valid, not yet valid and expired.
 */
package app.document2;

public enum Validity {
    Valid,
    NotYetValid,
    Expired
}
