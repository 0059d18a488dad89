/*
 * Three commit outcomes; declaration order fixes each constant's ordinal value.
 */
package app.document2;

public enum CommitOutcome {
    COMMITTED,
    RELEASED,
    DEGRADED
}
