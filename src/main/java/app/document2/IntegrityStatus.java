/*
 * Three outcomes of an integrity check: valid, corrupt, or unreadable.
 */
package app.document2;

public enum IntegrityStatus {
    Valid,
    Corrupt,
    Unreadable
}
