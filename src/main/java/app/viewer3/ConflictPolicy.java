/*
 * Two constants: JoinMatchingForced at ordinal 0 and ForceCurrent at ordinal 1.
 */
package app.viewer3;

public enum ConflictPolicy {
    JoinMatchingForced,
    ForceCurrent;

    ConflictPolicy() {
    }
}
