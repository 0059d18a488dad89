/*
 * Lists two recreation reasons: Structural and VisiblePagesRecreated.
 */
package app.viewer;

public enum RecreateReason {
    Structural,
    VisiblePagesRecreated
}
