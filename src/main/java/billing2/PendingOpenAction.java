/*
 * Decision for a queued open: none, launch, keep queued, or clear it.
 */
package billing2;

public enum PendingOpenAction {
    None,
    Launch,
    KeepQueued,
    ClearPendingOpen;
}
