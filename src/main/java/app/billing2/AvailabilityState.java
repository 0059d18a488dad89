/*
 * Lifecycle of an availability check, from loading to one of three results.
 */
package app.billing2;

public enum AvailabilityState {
    Loading,
    Available,
    Unavailable,
    Failed
}
