/*
 * Four failure categories; OneNoteException picks its user message by each one's ordinal.
 */
package app.export.html;

public enum ErrorReason {
    Older,
    Protected,
    Limit,
    Structure
}
