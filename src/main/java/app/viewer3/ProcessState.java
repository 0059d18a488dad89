/*
 * Three constants marking a step as pending, completed or bypassed.
 */
package app.viewer3;

public enum ProcessState {
    PENDING,
    COMPLETED,
    BYPASSED
}
