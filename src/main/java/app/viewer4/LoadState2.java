/*
 * Loading status with three states in declaration order: Waiting, Ready, Failed.
 */
package app.viewer4;

public enum LoadState2 {
    Waiting,
    Ready,
    Failed;
}
