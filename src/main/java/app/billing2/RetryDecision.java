/*
 * Whether a failed step should be tried again.
 */
package app.billing2;

public enum RetryDecision {
    Retry,
    Stop
}
