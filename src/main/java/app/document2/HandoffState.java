/*
 * Names three handoff states: ready, handed off and closed.
 */
package app.document2;

public enum HandoffState {
    READY,
    HANDED_OFF,
    CLOSED
}
