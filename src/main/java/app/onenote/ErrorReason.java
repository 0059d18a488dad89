/*
 * Order matters: OneNoteException picks each message by ordinal, so reordering changes messages.
 */
package app.onenote;

public enum ErrorReason {
    Older,
    Protected,
    Limit,
    Structure;
}
