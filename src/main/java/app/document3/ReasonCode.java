/*
 * Two reason constants, whose ordinals follow declaration order.
 */
package app.document3;

public enum ReasonCode {
    VERIFYING_CACHE_AND_SOURCE,
    RECOVERING_LIVE_SOURCE
}
