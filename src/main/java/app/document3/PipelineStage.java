/*
 * Three stage constants, whose ordinals follow declaration order from 0 to 2.
 */
package app.document3;

public enum PipelineStage {
    DRAFT_READY,
    TARGET_COMMITTED,
    CACHE_PROMOTED
}
