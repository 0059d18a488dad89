/*
 * Three readiness outcomes; declaration order fixes each constant's ordinal.
 */
package app.ads;

public enum ReadinessState {
    NotYet,
    Ready,
    NotDue;

    private ReadinessState() {
    }
}
