/*
 * Two plain constants, Waiting and Handoff, with no fields or behavior of their own.
 */
package app.opener;

public enum HandoffState {
    Waiting,
    Handoff
}
