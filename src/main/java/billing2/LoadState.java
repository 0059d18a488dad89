/*
 * Lists the three states a load can be in.
 */
package billing2;

public enum LoadState {
    Loading,
    Ready,
    Failed
}
