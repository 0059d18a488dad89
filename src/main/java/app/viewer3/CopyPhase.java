/*
 * Ordered stages of a copy, from preparing through the picker and copying to a result.
 */
package app.viewer3;

public enum CopyPhase {
    Preparing,
    AwaitingPicker,
    Copying,
    Result

}
