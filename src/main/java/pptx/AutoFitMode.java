/*
 * Lists three auto-fit modes: None, Shrink and Resize.
 */
package pptx;

public enum AutoFitMode {
    None,
    Shrink,
    Resize;

    private AutoFitMode() {
    }
}
