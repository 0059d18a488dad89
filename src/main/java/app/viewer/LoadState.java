/*
 * Three load outcomes, in ordinal order: Waiting, Ready, Failed.
 */
package app.viewer;

public enum LoadState {
    Waiting,
    Ready,
    Failed
}
