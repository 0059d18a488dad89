/*
 * Names the three states a load can be in, in declaration order.
 */
package app.billing2;

public enum LoadState {
    Loading,
    Ready,
    Failed,
}
