/*
 * Three-valued enum whose declaration order fixes the ordinals, so reordering changes ordinal()
 * and compareTo results.
 */
package app.document3;

public enum CommitState2 {
    COMMITTED, RELEASED, DEGRADED
}
