/*
 * Three outcomes of an integrity check: valid, corrupt, or unreadable.
 */
package app.document3;

public enum IntegrityStatus {
    Valid,
    Corrupt,
    Unreadable;

    IntegrityStatus() {
    }
}
