/*
 * Five states for verifying, checking or recovering a document's source.
 */
package app.viewer3;

public enum SourceVerificationStatus {
    VERIFYING,
    CHECKING_SOURCE,
    RECOVERING_SOURCE,
    MIGRATION_FAILED,
    FAILED
}
