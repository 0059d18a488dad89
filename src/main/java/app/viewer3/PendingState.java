/*
 * Three states for a pending item: pending, completed or bypassed.
 */
package app.viewer3;

public enum PendingState {
    PENDING,
    COMPLETED,
    BYPASSED
}
