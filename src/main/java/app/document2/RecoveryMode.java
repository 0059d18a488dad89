/*
 * Enum of two recovery modes, with no fields or behaviour beyond their declaration order.
 */
package app.document2;

public enum RecoveryMode {
    VERIFYING_CACHE_AND_SOURCE,
    RECOVERING_LIVE_SOURCE;

    RecoveryMode() {
    }
}
