/*
 * Three load outcomes, whose declaration order fixes their ordinal values.
 */
package app.viewer4;

public enum LoadState {
    Ready,
    TooLarge,
    BlockedCells
}
