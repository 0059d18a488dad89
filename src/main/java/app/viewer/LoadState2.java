/*
 * Three phases of a load: still loading, ready, or unavailable.
 */
package app.viewer;

public enum LoadState2 {
    Loading,
    Ready,
    Unavailable
}
