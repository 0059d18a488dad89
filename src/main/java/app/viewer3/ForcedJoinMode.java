/*
 * Names two join modes; declaration order sets their ordinals to 0 and 1.
 */
package app.viewer3;

public enum ForcedJoinMode {
    JoinMatchingForced,
    ForceCurrent;
}
